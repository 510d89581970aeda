/*
 * Confirms the avatar chosen through AvatarSelectListener. When a view is held in statusImage, its
 * drawable is copied into the form's avatar image and profile.username is stored both in
 * AppSettings and under the USER_AVATAR preference. avatarImage is cleared either way, so the next
 * avatar tap builds a new check mark.
 */
package app.injection2;

import android.widget.ImageView;

import billing.AppSettings;
import billing.PrefManager;
import com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.FormBinding;

public final class SaveAvatarAction extends Lambda<Unit> implements Function0<Unit> {

    public final CreateProfile profile;
    public final FormBinding binding;



    public SaveAvatarAction(CreateProfile profile, FormBinding binding) {
        super(0);
        this.profile = profile;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        ImageView imageView = profile.statusImage;
        if (imageView != null) {
            binding.avatarImage.setImageDrawable(imageView.getDrawable());
            AppSettings.INSTANCE.setAvatar(profile.username);
            PrefManager prefManager = profile.prefManager;
            // prefManager is late-initialized; an unset value throws here, after AppSettings was
            // already updated.
            if (prefManager==null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefManager");
                throw null;
            }
            prefManager.putStrings(new String[]{"USER_AVATAR"}, new String[]{profile.username});
        }
        profile.avatarImage = null;
        return Unit.INSTANCE;
    }
}
