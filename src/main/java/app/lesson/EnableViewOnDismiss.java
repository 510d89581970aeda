/*
 * Zero-argument Kotlin function object that sets the stored view enabled again and returns Unit,
 * for any caller that takes a Function0 callback.
 */
package app.lesson;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableViewOnDismiss extends Lambda implements Function0 {
   public final View view;

   public EnableViewOnDismiss(View view) {
      super(0);
       this.view = view;
   }

   @Override
   public Object invoke() {
       view.setEnabled(true);
       return Unit.INSTANCE;
   }
}
