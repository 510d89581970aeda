/*
 * Animator listener that detaches its leaf image when the animation ends. Only onAnimationEnd is
 * overridden; the other callbacks come from AnimationListenerBase.
 */
package dialogs;

import android.animation.Animator;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.AnimationListenerBase;

public final class LeafAnimatorListener extends AnimationListenerBase {
   public final ImageView leaf;

   public LeafAnimatorListener(ImageView leaf) {
      this.leaf = leaf;
   }

   /**
    * An already detached leaf has a null parent, which fails the instanceof check, so a repeated
    * end call does nothing.
    */
   @Override
   public void onAnimationEnd(Animator animator) {
      // The leaf has faded out by now; it leaves the layout so the views do not pile up.
      if (this.leaf.getParent() instanceof ViewGroup) {
         ((ViewGroup) this.leaf.getParent()).removeView(this.leaf);
      }
   }
}
