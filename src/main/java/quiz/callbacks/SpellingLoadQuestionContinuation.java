/*
 * Suspend lambda that shows the spelling question at the activity's current questionIndex. It has
 * no suspension points, and each invoke makes a fresh copy through create and runs it immediately.
 */
package quiz.callbacks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import java.util.List;
import vocab.model.WordEntry;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling$checkAnswer$2$3", f = "Spelling.kt", l = {}, m = "invokeSuspend")
public final class SpellingLoadQuestionContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Spelling spelling;

    public SpellingLoadQuestionContinuation(Spelling spelling,
            kotlin.coroutines.Continuation<? super SpellingLoadQuestionContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.spelling = spelling;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The scope argument is unused; the copy only carries the same Spelling.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SpellingLoadQuestionContinuation(this.spelling, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((SpellingLoadQuestionContinuation) (kotlin.coroutines.Continuation) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any question is loaded.
        kotlin.ResultKt.throwOnFailure(result);
        Spelling spelling = this.spelling;
        List<WordEntry> questions = spelling.questions;
        if (questions == null) {
            // An unset question list throws UninitializedPropertyAccessException here.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("questions");
        }

        // questionIndex must be between zero and the list size minus one, or get throws
        // IndexOutOfBoundsException. The index is read when the lambda runs, not when it is
        // created.
        spelling.showQuestion(questions.get(spelling.questionIndex));
        return kotlin.Unit.INSTANCE;
    }
}
