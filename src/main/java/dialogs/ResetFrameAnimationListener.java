/*
 * When the animation ends, rewinds the holder's firstAnimation to frame 0, so it shows its first
 * frame again.
 */
package dialogs;

import android.animation.Animator;

import ui.binding.AnimatedListBinding;
import app.ui.AnimationListenerBase;

public final class ResetFrameAnimationListener extends AnimationListenerBase {
   public final AnimatedListBinding holder;

   public ResetFrameAnimationListener(AnimatedListBinding holder) {
      this.holder = holder;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.holder.firstAnimation.setFrame(0);
   }
}
