/*
 * A view at alpha 0 still takes touches and keeps its layout space. Setting GONE at the end of the
 * fade removes both, so what lies under the shade can be tapped again.
 */
package app.mainui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

/**
 * Ends MainActivity.hideSideMenu's shade fade: once the shade is fully transparent it is hidden so
 * it no longer takes touches.
 */
public final class ImageFadeOutListener extends AnimatorListenerAdapter {
    public final ImageView imageView;

    public ImageFadeOutListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        imageView.setVisibility(View.GONE);
    }
}
