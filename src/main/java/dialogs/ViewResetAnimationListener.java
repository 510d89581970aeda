package dialogs;

import android.animation.Animator;
import android.view.View;

import app.ui.AnimationListenerBase;

public final class ViewResetAnimationListener extends AnimationListenerBase {
   public final View view;

   // The second argument is not used; the reset always runs for 200 ms.
   public ViewResetAnimationListener(View view, long duration) {
      this.view = view;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // Restores both scales to 1.0 and clears the listener first, so this reset's own end does
      // not trigger another reset.
      this.view.animate().scaleX(1.0F).scaleY(1.0F).setListener(null).setDuration(200L).start();
   }
}
