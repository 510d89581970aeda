/*
 * No-argument callback used as the results dialog's dismiss action. It saves the lesson title as
 * the default description and then leaves the screen.
 */
package quiz.callbacks;

import billing.AppSettings;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import vocab.model.Lesson;

public final class SpellingFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Spelling spelling;

    public SpellingFinishAction(Spelling spelling) {
        super(0);
        this.spelling = spelling;
    }

    @Override
    public Object invoke() {
        Lesson lesson = spelling.lesson;
        // A missing lesson passes null into String.valueOf instead of a title.
        AppSettings.INSTANCE.setDefaultDescription(String.valueOf(lesson == null ? null : lesson.getTitle()));
        spelling.onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
