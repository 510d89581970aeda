package quiz.callbacks;

import billing.AppSettings;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import vocab.model.Lesson;

/**
 * Runs when the result dialog is dismissed: saves the lesson title, then leaves the quiz.
 */
public final class SpellingFinishAction extends kd.g implements jd.a_2 {
    public final Spelling spelling;

    public SpellingFinishAction(Spelling spelling) {
        super(0);
        this.spelling = spelling;
    }

    @Override
    public Object a() {
        Lesson lesson = spelling.lesson;
        // With no lesson, String.valueOf turns the null into the text "null", and that text is
        // what gets saved.
        AppSettings.INSTANCE.saveLastLessonTitle(String.valueOf(lesson == null ? null : lesson.getTitle()));
        spelling.onBackPressed();
        return ad.n_2.a;
    }
}
