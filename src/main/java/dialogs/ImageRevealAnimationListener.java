/*
 * At animation end, fades the image in holder.second in from transparent over 500 ms. It also
 * shrinks the Lottie view in holder.third about a pivot placed relative to that image.
 */
package dialogs;

import android.animation.Animator;
import android.widget.ImageView;

import ui.binding.SwitchableBinding;
import com.airbnb.lottie.LottieAnimationView;
import app.ui.AnimationListenerBase;

public final class ImageRevealAnimationListener extends AnimationListenerBase {
   public final SwitchableBinding holder;

   public ImageRevealAnimationListener(SwitchableBinding holder) {
      this.holder = holder;
   }

   /**
    * Example: an image 100 px wide and 60 px high, with pivots 50 and 30, gives a Lottie pivot of
    * (50 + 140, 30 + 40) = (190, 70). A scale of 1.0 shrunk by 0.5 ends at 0.5.
    */
   @Override
   public void onAnimationEnd(Animator animator) {
      ((ImageView)this.holder.second).setAlpha(0.0F);
      ((ImageView)this.holder.second).setVisibility(0);
      ((ImageView)this.holder.second).animate().alpha(1.0F).setDuration(500L).start();
      ((LottieAnimationView)this.holder.third).setPivotX(((ImageView)this.holder.second).getPivotX() + ((ImageView)this.holder.second).getWidth() * 1.4F);
      ((LottieAnimationView)this.holder.third).setPivotY(((ImageView)this.holder.second).getPivotY() + ((ImageView)this.holder.second).getHeight() / 1.5F);
      ((LottieAnimationView)this.holder.third).animate().scaleXBy(-0.5F).scaleYBy(-0.5F).setDuration(500L).start();
   }
}
