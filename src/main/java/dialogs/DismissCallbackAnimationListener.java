/*
 * When the animation it listens to ends, runs the owner's onCancel callback, if set, and then
 * dismisses the dialog. LottieStartClickListener attaches it so the dialog closes only after its
 * animation finishes.
 */
package dialogs;

import android.animation.Animator;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.AnimationListenerBase;

public final class DismissCallbackAnimationListener extends AnimationListenerBase {
   public final AlertDialog dialog;
   public final DialogBuilder owner;

   public DismissCallbackAnimationListener(DialogBuilder owner, AlertDialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Function0<Unit> callback = this.owner.onCancel;
      if (callback != null) {
         callback.invoke();
      }

      this.dialog.dismiss();
   }
}
