/*
 * Variant 0 runs the owner's onConfirm callback and closes the dialog. Any other variant runs
 * onCancel, closes the dialog and then opens the SubsPage screen using the dialog's context.
 */
package dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubsPageClickListener implements View.OnClickListener {
   // Chooses which of the two actions onClick performs.
   public final int variant;
   public final AlertDialog dialog;
   public final DialogBuilder owner;

   public SubsPageClickListener(DialogBuilder owner, AlertDialog dialog, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      switch (this.variant) {
         case 0: {
            Function0<Unit> callback = this.owner.onConfirm;
            if (callback != null) {
               callback.invoke();
            }

            this.dialog.dismiss();
            return;
         }
         default: {
            // Both branches run a callback before dismissal, but only this one also navigates, so
            // onCancel runs before SubsPage opens.
            Function0<Unit> callback = this.owner.onCancel;
            if (callback != null) {
               callback.invoke();
            }

            this.dialog.dismiss();
            // The dialog still returns its context after dismiss(), so the activity is started
            // from it once the dialog is closed.
            Context starter = this.dialog.getContext();
            Context context = this.dialog.getContext();
            starter.startActivity(new Intent(context, SubsPage.class));
            return;
         }
      }
   }
}
