/*
 * Acts on the final username check before a profile is created. A valid result stores name, gender
 * and the profile-set flag in preferences and in AppSettings, then starts validator.saveUserStats
 * with a ProfileCreatedHandler for the outcome; any other result dismisses the progress dialog and
 * returns focus to the name field.
 */
package app.injection2;

import billing.AppSettings;
import billing.PrefManager;
import com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.FormBinding;
import userdata.UserRepository;

public final class UsernameValidationHandler extends Lambda implements Function1 {
    public final CreateProfile profile;
    public final String username;
    public final String gender;
    public final UserRepository validator;
    public final androidx.appcompat.app.AlertDialog progressDialog;
    public final FormBinding binding;

    public UsernameValidationHandler(CreateProfile profile, String username, String gender, UserRepository validator, androidx.appcompat.app.AlertDialog progressDialog, FormBinding binding) {
        super(1);
        this.profile = profile;
        this.username = username;
        this.gender = gender;
        this.validator = validator;
        this.progressDialog = progressDialog;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object obj) {
        UserRepository.ValidationResult validationResult = (UserRepository.ValidationResult) obj;
        Intrinsics.checkNotNullParameter(validationResult, "result");
        if (validationResult == UserRepository.ValidationResult.IS_VALID) {
            PrefManager prefManager = profile.prefManager;
            // prefManager is late-initialized; if it is unset, this throws before anything is
            // stored.
            if (prefManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefManager");
                throw null;
            }
            // Local settings are written before the remote save starts, so they stay set even if
            // ProfileCreatedHandler later reports failure.
            prefManager.putStrings(new String[]{"USER_NAME", "GENDER"}, new String[]{username, gender});
            prefManager.putBooleans(new String[]{"USER_PROFILE_IS_SET"}, new Boolean[]{true});
            AppSettings.INSTANCE.setUserName(username);
            AppSettings.INSTANCE.setGender(gender);
            AppSettings.userProfileIsSet=true;
            validator.saveUserStats(new ProfileCreatedHandler(profile));
        } else {
            // progressDialog may be null, and then only the focus moves; on the valid path the
            // dialog is not dismissed here.
            androidx.appcompat.app.AlertDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            binding.editField.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
