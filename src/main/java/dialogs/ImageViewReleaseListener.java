/*
 * Clears the shared ImageView reference when the animation ends, so code holding the same Ref sees
 * null and no longer keeps the view.
 */
package dialogs;

import android.animation.Animator;
import android.widget.ImageView;

import kotlin.jvm.internal.Ref;
import app.ui.AnimationListenerBase;

public final class ImageViewReleaseListener extends AnimationListenerBase {
   public final Ref.ObjectRef<ImageView> imageView;

   public ImageViewReleaseListener(Ref.ObjectRef<ImageView> imageView) {
      this.imageView = imageView;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.imageView.element = null;
   }
}
