/*
 * Runs the owner's cancel callback, when one is set, and then closes the dialog. Variant 0 closes
 * it with dismiss(); any other variant calls onBackPressed(), which goes through the dialog's back
 * handling instead.
 */
package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackBackClickListener implements View.OnClickListener {
   // Chooses which of the two actions onClick performs.
   public final int variant;
   public final AlertDialog dialog;
   public final DialogBuilder owner;

   public CallbackBackClickListener(DialogBuilder owner, AlertDialog dialog, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      switch (this.variant) {
         case 0: {
            // The callback is read from the owner at click time, so one assigned after
            // construction is still used.
            Function0<Unit> callback = this.owner.onCancel;
            if (callback != null) {
               callback.invoke();
            }

            this.dialog.dismiss();
            return;
         }
         default: {
            Function0<Unit> callback = this.owner.onCancel;
            if (callback != null) {
               callback.invoke();
            }

            // Here the dialog closes through its back-press path rather than a direct dismiss.
            this.dialog.onBackPressed();
            return;
         }
      }
   }
}
