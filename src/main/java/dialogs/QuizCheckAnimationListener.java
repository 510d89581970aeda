/*
 * Animator listener that resets the holder's secondAnimation when the animation it is attached to
 * ends. All other callbacks are inherited from AnimationListenerBase.
 */
package dialogs;

import android.animation.Animator;

import ui.binding.AnimatedListBinding;
import app.ui.AnimationListenerBase;

public final class QuizCheckAnimationListener extends AnimationListenerBase {
   public final AnimatedListBinding holder;

   public QuizCheckAnimationListener(AnimatedListBinding holder) {
      this.holder = holder;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // Rewinds the second animation to frame 0 so its next playback starts from the beginning.
      this.holder.secondAnimation.setFrame(0);
   }
}
