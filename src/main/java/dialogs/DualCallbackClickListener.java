/*
 * Variant 0 invokes the owner's onCancel and any other variant invokes onConfirm, each followed by
 * dismissing the dialog. A missing callback just skips straight to dismissal.
 */
package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualCallbackClickListener implements View.OnClickListener {
   // Chooses which of the two actions onClick performs.
   public final int variant;
   public final AlertDialog dialog;
   public final DialogBuilder owner;

   public DualCallbackClickListener(DialogBuilder owner, AlertDialog dialog, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      switch (this.variant) {
         case 0: {
            // Looked up on the owner at click time, so changes made to the owner after this
            // listener was built take effect.
            Function0<Unit> callback = this.owner.onCancel;
            if (callback != null) {
               callback.invoke();
            }

            // Runs after the callback, so the callback sees the dialog still open.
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
