/*
 * Zero-argument Kotlin function that stores the current lesson's title as the default description
 * in AppSettings and then triggers the quiz's back navigation.
 */
package quiz.callbacks;

import billing.AppSettings;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the lesson title to the app settings and leaves the quiz.
 */
public final class QuizBackAction extends Lambda<Unit> implements Function0<Unit> {
    
    public final MultipleChoice quiz;

    public QuizBackAction(MultipleChoice quiz) {
        super(0);
        this.quiz = quiz;
    }

    @Override
    public Unit invoke() {
        // With no lesson the title is null, which String.valueOf turns into the text "null" before
        // it is stored.
        String title = String.valueOf(quiz.lesson == null ? null : quiz.lesson.getTitle());
        AppSettings.INSTANCE.setDefaultDescription(title);
        quiz.onBackPressed();
        return Unit.INSTANCE;
    }
}
