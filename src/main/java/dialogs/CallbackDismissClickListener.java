/*
 * Closes the dialog after running one of the owner's callbacks: variant 0 runs onCancel and any
 * other variant runs onConfirm. A null callback is skipped and the dialog is still dismissed.
 */
package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackDismissClickListener implements View.OnClickListener {
   // Chooses which of the two actions onClick performs.
   public final int variant;
   public final AlertDialog dialog;
   public final DialogBuilder owner;

   public CallbackDismissClickListener(DialogBuilder owner, AlertDialog dialog, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      switch (this.variant) {
         case 0: {
            // Callbacks are read from the owner on each click, not captured at construction.
            Function0<Unit> callback = this.owner.onCancel;
            if (callback != null) {
               callback.invoke();
            }

            // Dismissal comes after the callback, so the callback still runs while the dialog is
            // showing.
            this.dialog.dismiss();
            return;
         }
         default: {
            Function0<Unit> callback = this.owner.onConfirm;
            if (callback != null) {
               callback.invoke();
            }

            this.dialog.dismiss();
            return;
         }
      }
   }
}
