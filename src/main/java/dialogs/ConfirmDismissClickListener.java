/*
 * Runs the owner's cancel callback and dismisses the dialog, with the order set by which
 * constructor was used. A null callback is skipped, and the dialog is dismissed either way.
 */
package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDismissClickListener implements View.OnClickListener {
   // 0: run the cancel callback, then dismiss; 1: dismiss, then run the cancel callback.
   public final int variant;
   public final AlertDialog dialog;
   public final DialogBuilder owner;

   /**
    * The parameter order (owner, dialog) selects variant 0, so swapping the arguments changes the
    * behaviour, not just the wiring.
    */
   public ConfirmDismissClickListener(DialogBuilder owner, AlertDialog dialog) {
      this.variant = 0;
      this.owner = owner;
      this.dialog = dialog;
   }

   /**
    * The parameter order (dialog, owner) selects variant 1.
    */
   public ConfirmDismissClickListener(AlertDialog dialog, DialogBuilder owner) {
      this.variant = 1;
      this.dialog = dialog;
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      switch (this.variant) {
         case 0: {
            Function0<Unit> callback = this.owner.onCancel;
            if (callback != null) {
               callback.invoke();
            }

            this.dialog.dismiss();
            return;
         }
         default: {
            // Dismissing first means anything the callback shows appears with this dialog already
            // dismissed.
            this.dialog.dismiss();
            Function0<Unit> callback = this.owner.onCancel;
            if (callback != null) {
               callback.invoke();
            }
            return;
         }
      }
   }
}
