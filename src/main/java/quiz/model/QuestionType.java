/*
 * Two directions a quiz question can take: REVERSED or NORMAL.
 */
package quiz.model;

public enum QuestionType {
   REVERSED,
   NORMAL;

   private QuestionType() {
   }
}
