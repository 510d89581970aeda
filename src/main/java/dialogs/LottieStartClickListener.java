/*
 * On a tap, disables the tapped view, removes the animation's update listeners, speeds it up to
 * 1.3× and resumes it. The dialog then closes when the animation ends.
 */
package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import ui.binding.AnimationBinding;
import com.airbnb.lottie.LottieAnimationView;

public final class LottieStartClickListener implements View.OnClickListener {
   public final AnimationBinding layout;
   public final AlertDialog dialog;
   public final DialogBuilder owner;

   public LottieStartClickListener(AnimationBinding layout, DialogBuilder owner, AlertDialog dialog) {
      this.layout = layout;
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // Disabling first blocks further taps, each of which would otherwise add another end
      // listener and run the callback again.
      view.setEnabled(false);
      LottieAnimationView animationView = this.layout.animationView;
      // Removes earlier per-frame handlers so they do not react while the animation plays to its
      // end.
      animationView.removeAllUpdateListeners();
      animationView.setSpeed(1.3F);
      // Cancel callback and dismissal run once the animation has finished.
      animationView.addAnimatorListener(new DismissCallbackAnimationListener(this.owner, this.dialog));
      animationView.resumeAnimation();
   }
}
