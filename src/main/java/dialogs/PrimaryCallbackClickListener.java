/*
 * Runs the owner's onCancel callback, if one is set, and then dismisses the dialog. The callback
 * is read from the owner at click time.
 */
package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrimaryCallbackClickListener implements View.OnClickListener {
   public final AlertDialog dialog;
   public final DialogBuilder owner;

   public PrimaryCallbackClickListener(DialogBuilder owner, AlertDialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      Function0<Unit> callback = this.owner.onCancel;
      if (callback != null) {
         callback.invoke();
      }

      this.dialog.dismiss();
   }
}
