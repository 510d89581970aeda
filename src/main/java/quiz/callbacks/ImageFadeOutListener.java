/*
 * When the watched animation ends, restores btnListeningDECOY to full size and opacity, then
 * animates it out again.
 */
package quiz.callbacks;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.ui.AnimationListenerBase;

import ui.binding.ListeningBinding;

/**
 * Restarts the image at full size and fades it out while scaling up.
 */
public final class ImageFadeOutListener extends AnimationListenerBase {

    public final ListeningBinding binding;

    public ImageFadeOutListener(ListeningBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ImageView imageView = binding.btnListeningDECOY;
        // Resetting first makes each run start from scale 1 and alpha 1, even if the previous run
        // left it at 1.5 and 0.
        imageView.setScaleX(1f);
        imageView.setScaleY(1f);
        imageView.setAlpha(1f);

        // Over 1000 ms the view grows to 1.5 times its size while fading to transparent, slowing
        // towards the end.
        imageView.animate()
                .scaleX(1.5f)
                .scaleY(1.5f)
                .setDuration(1000)
                .alpha(0f)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }
}
