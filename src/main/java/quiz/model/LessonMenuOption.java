/*
 * Models a lesson menu choice as one of two variants: the shared AllLessons instance, or a
 * SpecificLesson that wraps a single non-null Lesson and takes its equality, hash and string form
 * from that lesson.
 */
package quiz.model;



import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import vocab.model.Lesson;

public abstract class LessonMenuOption {
   public LessonMenuOption() {
   }

   public LessonMenuOption(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * AllLessons holds no state and keeps Object's identity equals, so comparisons only behave as
    * values when callers use the shared instance.
    */
   public static final class AllLessons extends LessonMenuOption {
      public static final LessonMenuOption.AllLessons instance = new LessonMenuOption.AllLessons();

      public AllLessons() {
         super(null);
      }
   }

   public static final class SpecificLesson extends LessonMenuOption {
      public final Lesson lesson;

      public SpecificLesson(Lesson lesson) {
         super(null);
         Intrinsics.checkNotNullParameter(lesson, "lesson");
         this.lesson = lesson;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LessonMenuOption.SpecificLesson)) {
            return false;
         } else {
            LessonMenuOption.SpecificLesson option = (LessonMenuOption.SpecificLesson)other;
            // Two options are equal only when their lessons are equal; Intrinsics.areEqual also
            // accepts null, though the constructor already rejects a null lesson.
            return !Intrinsics.areEqual(this.lesson, option.lesson) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return this.lesson.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("SpecificLesson(lesson=");
         builder.append(this.lesson);
         builder.append(')');
         return builder.toString();
      }
   }
}
