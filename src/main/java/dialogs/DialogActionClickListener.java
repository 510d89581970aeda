/*
 * Serves three click actions through two untyped fields whose meaning depends on the variant.
 * Variants 0 and 1 treat the fields as a DialogBuilder and its AlertDialog and run onCancel or
 * onConfirm before dismissing. Any other variant treats them as a CreateProfile activity and its
 * form. It shows a transparent loading dialog and rejects a blank name with a shake. Otherwise it
 * hands the trimmed name and chosen gender to UserRepository.validateUsername.
 */
package dialogs;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import ui.binding.FormBinding;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import userdata.UserRepository;
import app.injection2.UsernameValidationHandler;
import androidx.viewbinding.ViewBindings;

public final class DialogActionClickListener implements View.OnClickListener {
   // Chooses which of the three actions onClick performs.
   public final int variant;
   /**
    * Holds a DialogBuilder for variants 0 and 1 and a CreateProfile otherwise, with the
    * FormBinding or AlertDialog in second. A mismatched pair makes the casts in onClick throw
    * ClassCastException.
    */
   public final Object first;
   public final Object second;

   public DialogActionClickListener(Object first, Object second, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public void onClick(View view) {
      switch (this.variant) {
         case 0: {
            DialogBuilder owner = (DialogBuilder) this.first;
            AlertDialog dialog = (AlertDialog) this.second;
            Function0<Unit> callback = owner.onCancel;
            if (callback != null) {
               callback.invoke();
            }

            dialog.dismiss();
            return;
         }
         case 1: {
            DialogBuilder owner = (DialogBuilder) this.first;
            AlertDialog dialog = (AlertDialog) this.second;
            Function0<Unit> callback = owner.onConfirm;
            if (callback != null) {
               callback.invoke();
            }

            dialog.dismiss();
            return;
         }
         default: {
            CreateProfile activity = (CreateProfile) this.first;
            FormBinding form = (FormBinding) this.second;
            View loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_circle, null, false);
            ConstraintLayout layout = (ConstraintLayout) loadingView;
            // The loading layout must contain the progress bar. If it does not, the
            // NullPointerException below names the missing id.
            if (ViewBindings.findChildViewById(loadingView, R.id.progressBar) != null) {
               AlertDialog.Builder builder = new AlertDialog.Builder(activity);
               builder.setView(layout);
               AlertDialog dialog = builder.create();
               Window window = dialog.getWindow();
               window.setBackgroundDrawableResource(android.R.color.transparent);
               // The loading dialog is shown before the name is checked, so the blank case must
               // dismiss it again.
               dialog.show();
               Editable text = form.editField.getText();
               if (StringsKt.isBlank(text)) {
                  dialog.dismiss();
                  form.editField.startAnimation(activity.shakeAnimation);
               } else {
                  // Surrounding whitespace is cut, so "  Ann " is sent as "Ann".
                  String userName = StringsKt.trim(form.editField.getText().toString()).toString();
                  String gender;
                  // Segment position 1 maps to "Female"; every other position, including 0, maps
                  // to "Male".
                  if (form.segmentedGroup.getPosition() == 1) {
                     gender = "Female";
                  } else {
                     gender = "Male";
                  }

                  UserRepository repository = new UserRepository(activity);
                  // The loading dialog and the form go to the handler, which receives the
                  // validation result.
                  repository.validateUsername(userName, new UsernameValidationHandler(activity, userName, gender, repository, dialog, form));
               }
            } else {
               throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(R.id.progressBar)));
            }
            return;
         }
      }
   }
}
