/*
 * Zero-argument Kotlin function object that enables the stored view again and returns Unit;
 * LessonCardClickListener hands it to the lesson menu as its close callback.
 */
package app.lesson;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableViewOnClose extends Lambda implements Function0 {
   public final View view;

   public EnableViewOnClose(View view) {
      super(0);
       this.view = view;
   }

   @Override
   public Object invoke() {
       this.view.setEnabled(true);
      return Unit.INSTANCE;
   }
}
