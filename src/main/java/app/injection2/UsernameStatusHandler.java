/*
 * Updates the username form after an availability check, choosing a branch by the ordinal of the
 * ValidationResult. Ordinal 0 hides the progress bar, shows a green check and enables saving;
 * ordinal 1 shows a red cross and the username_already_exists message, disables saving and shakes
 * the message and input row; ordinal 2 re-enables cancel, disables save and shows the NoWIFMEssage
 * toast. Any other ordinal leaves the form as it is.
 */
package app.injection2;

import android.graphics.PorterDuff;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastHelper;
import ui.binding.FormBinding;
import userdata.UserRepository;

public final class UsernameStatusHandler extends Lambda implements Function1 {

    public final FormBinding binding;
    public final CreateProfile profile;

    public UsernameStatusHandler(FormBinding binding, CreateProfile createProfile) {
        super(1);
        this.binding = binding;
        this.profile = createProfile;
    }

    @Override
    public Object invoke(Object obj) {
        UserRepository.ValidationResult validationResult = (UserRepository.ValidationResult) obj;
        Intrinsics.checkNotNullParameter(validationResult, "result");
        int ordinal = validationResult.ordinal();
        // Branches follow the enum's declaration order, so reordering
        // UserRepository.ValidationResult changes which branch runs.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // The progress bar is left as it was; only the buttons change, so the user can
                    // cancel or try again.
                    binding.cancelButton.setEnabled(true);
                    binding.saveButton.setEnabled(false);
                    ToastHelper.makeText(profile.getApplicationContext(), profile.getString(R.string.NoWIFMEssage), 1, 3, false).show();
                }
            } else {
                // 4 is View.INVISIBLE, which hides the bar but keeps its space; 0 below is
                // View.VISIBLE.
                binding.progressBar.setVisibility(4);
                ImageView imageView = binding.iconImage;
                imageView.setImageResource(R.drawable.ic_cross_24dp);
                // SRC_IN recolors the icon's opaque pixels with the color resource, so the cross
                // takes the error color.
                imageView.setColorFilter(ContextCompat.getColor(profile, R.color.color_blood), PorterDuff.Mode.SRC_IN);
                imageView.setVisibility(0);
                TextView textView = binding.messageText;
                textView.setText(profile.getString(R.string.username_already_exists));
                textView.setVisibility(0);
                binding.saveButton.setEnabled(false);
                Animation animation = profile.shakeAnimation;
                // shakeAnimation is late-initialized on the activity; if it is unset, this first
                // check throws before the message shakes.
                if (animation==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shakeAnimation");
                    throw null;
                }
                textView.startAnimation(animation);
                LinearLayout linearLayout = binding.inputLayout;
                Animation animation2 = profile.shakeAnimation;
                if (animation2==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shakeAnimation");
                    throw null;
                }
                linearLayout.startAnimation(animation2);
            }
        } else {
            binding.progressBar.setVisibility(4);
            ImageView imageView2 = binding.iconImage;
            imageView2.setImageResource(R.drawable.ic_check_black_24dp);
            imageView2.setColorFilter(ContextCompat.getColor(profile, R.color.color_nephritis), PorterDuff.Mode.SRC_IN);
            imageView2.setVisibility(0);
            binding.saveButton.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
