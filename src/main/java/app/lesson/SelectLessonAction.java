/*
 * Zero-argument function object that passes the stored lesson title to the adapter's
 * onLessonSelected callback when one is set, otherwise does nothing; it always returns Unit.
 */
package app.lesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectLessonAction extends Lambda implements Function0 {
   public final LessonAdapter adapter;
   public final String lessonTitle;

   public SelectLessonAction(LessonAdapter adapter, String lessonTitle) {
      super(0);
       this.adapter = adapter;
       this.lessonTitle = lessonTitle;
   }

   @Override
   public Object invoke() {
       // Read at call time, so a callback assigned after construction is still used.
       Function1 onLessonSelected = this.adapter.onLessonSelected;
      if (onLessonSelected != null) {
          onLessonSelected.invoke(this.lessonTitle);
      }

      return Unit.INSTANCE;
   }
}
