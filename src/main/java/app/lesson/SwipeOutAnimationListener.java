/*
 * Added to the top layer's slide animation. Only the end callback matters here; the other three
 * stay as the base class's empty methods.
 */
package app.lesson;

import android.animation.Animator;
import android.view.View;

import com.cydaria.cydariaVocab.databinding.SwipeItemBinding;

import app.ui.AnimationListenerBase;

/**
 * Ends the swipe-out of a row: once the top layer has slid away, the row is hidden and the layer
 * is put back in place for reuse.
 */
public final class SwipeOutAnimationListener extends AnimationListenerBase {
    public final View itemView;
    public final SwipeItemBinding binding;

    public SwipeOutAnimationListener(View itemView, SwipeItemBinding binding) {
        this.itemView = itemView;
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        itemView.setVisibility(View.GONE);
        // Reset while the row is GONE, so the jump back is never seen and a reused holder starts
        // with its layer at rest.
        binding.swipeLayer.setTranslationX(0f);
    }
}
