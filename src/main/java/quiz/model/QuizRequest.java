/*
 * Describes which quiz to build through three immutable request variants, each holding an optional
 * lesson and a question count, with ModeRequest also requiring a QuestionType. Each variant
 * defines value equality over all its fields and a matching hash, so equal requests behave as the
 * same map key. The toString labels (SpellingQuiz, DefinitionQuiz, PronunciationQuiz) differ from
 * the class names, so logs show those labels.
 */
package quiz.model;



import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import vocab.model.Lesson;

public abstract class QuizRequest {
   public QuizRequest() {
   }

   /**
    * The marker argument is ignored; the nested variants pass null so they all share the
    * no-argument constructor path.
    */
   public QuizRequest(DefaultConstructorMarker marker) {
      this();
   }

   public static final class ListeningRequest extends QuizRequest {
      public final int count;
      /**
       * The lesson may be null; equals treats two nulls as equal and hashCode maps null to 0.
       */
      public final Lesson lesson;

      public ListeningRequest(Lesson lesson, int count) {
         super(null);
         this.lesson = lesson;
         this.count = count;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof QuizRequest.ListeningRequest)) {
            return false;
         } else {
            QuizRequest.ListeningRequest request = (QuizRequest.ListeningRequest)other;
            if (!Intrinsics.areEqual(this.lesson, request.lesson)) {
               return false;
            } else {
               return this.count == request.count;
            }
         }
      }

      @Override
      public int hashCode() {
         Lesson lesson = this.lesson;
         int lessonHash;
         if (lesson == null) {
            lessonHash = 0;
         } else {
            lessonHash = lesson.hashCode();
         }

         // Combines the field hashes with multiplier 31; for example, lesson hash 7 and count 10
         // give 7*31+10 = 227, and a null lesson with count 10 gives 10.
         return lessonHash * 31 + this.count;
      }

      @Override
      public String toString() {
         // The label reads SpellingQuiz rather than the class name, so anything that reads this
         // string sees that label.
         StringBuilder builder = new StringBuilder("SpellingQuiz(lesson=");
         builder.append(this.lesson);
         builder.append(", count=");
         builder.append(this.count);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class ModeRequest extends QuizRequest {
      public final int count;
      public final QuestionType questionType;
      public final Lesson lesson;

      public ModeRequest(Lesson lesson, int count, QuestionType questionType) {
         super(null);
         // Only questionType is null-checked; the lesson may be null here, as in the other
         // variants, and the count is not range-checked.
         Intrinsics.checkNotNullParameter(questionType, "questionType");
         this.lesson = lesson;
         this.count = count;
         this.questionType = questionType;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof QuizRequest.ModeRequest)) {
            return false;
         } else {
            QuizRequest.ModeRequest request = (QuizRequest.ModeRequest)other;
            if (!Intrinsics.areEqual(this.lesson, request.lesson)) {
               return false;
            } else if (this.count != request.count) {
               return false;
            } else {
               // Enum constants are singletons, so comparing references is enough for
               // questionType.
               return this.questionType == request.questionType;
            }
         }
      }

      @Override
      public int hashCode() {
         Lesson lesson = this.lesson;
         int lessonHash;
         if (lesson == null) {
            lessonHash = 0;
         } else {
            lessonHash = lesson.hashCode();
         }

         // Three-field hash: with lesson hash 2 and count 5, the result is (2*31+5)*31 plus the
         // question type's hash, that is 2077 plus that hash.
         return (lessonHash * 31 + this.count) * 31 + this.questionType.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("DefinitionQuiz(lesson=");
         builder.append(this.lesson);
         builder.append(", count=");
         builder.append(this.count);
         builder.append(", questionType=");
         builder.append(this.questionType);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Same shape as ListeningRequest, with a nullable lesson and an unchecked count, and equality
    * over both fields.
    */
   public static final class PronunciationRequest extends QuizRequest {
      public final int count;
      public final Lesson lesson;

      public PronunciationRequest(Lesson lesson, int count) {
         super(null);
         this.lesson = lesson;
         this.count = count;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof QuizRequest.PronunciationRequest)) {
            return false;
         } else {
            QuizRequest.PronunciationRequest request = (QuizRequest.PronunciationRequest)other;
            if (!Intrinsics.areEqual(this.lesson, request.lesson)) {
               return false;
            } else {
               return this.count == request.count;
            }
         }
      }

      @Override
      public int hashCode() {
         Lesson lesson = this.lesson;
         int lessonHash;
         if (lesson == null) {
            lessonHash = 0;
         } else {
            lessonHash = lesson.hashCode();
         }

         return lessonHash * 31 + this.count;
      }

      @Override
      public String toString() {
         // This is logged as PronunciationQuiz, matching the class's purpose but not its name.
         StringBuilder builder = new StringBuilder("PronunciationQuiz(lesson=");
         builder.append(this.lesson);
         builder.append(", count=");
         builder.append(this.count);
         builder.append(')');
         return builder.toString();
      }
   }
}
