/*
 * Supplies the no-argument action run after the listening result: it records the lesson title as
 * the default description, then leaves the screen as if back was pressed.
 */
package quiz.callbacks;

import billing.AppSettings;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vocab.model.Lesson;

public final class ListeningExitAction extends Lambda<Unit> implements Function0<Unit> {
    public final Listening this$0;

    public ListeningExitAction(Listening $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        AppSettings appSettings = AppSettings.INSTANCE;
        Lesson lesson = this.this$0.lesson;
        // With no lesson, String.valueOf stores the text "null" rather than a null value.
        appSettings.setDefaultDescription(String.valueOf(lesson == null ? null : lesson.getTitle()));
        this.this$0.onBackPressed();
        return Unit.INSTANCE;
    }
}
