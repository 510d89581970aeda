/*
 * Suspend lambda run after a wrong spelling answer. It turns the answer text red and plays the
 * failure animation. It keeps the binding it was built with as well as the activity, and with no
 * suspension points it runs to completion in one call.
 */
package quiz.callbacks;

import android.graphics.Color;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import ui.binding.SpellingBinding;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling$checkAnswer$2$2", f = "Spelling.kt", l = {}, m = "invokeSuspend")
public final class SpellingWrongAnswerContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SpellingBinding binding;
    public final Spelling spelling;

    public SpellingWrongAnswerContinuation(SpellingBinding spellingBinding,
            Spelling spelling,
            kotlin.coroutines.Continuation<? super SpellingWrongAnswerContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.binding = spellingBinding;
        this.spelling = spelling;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each run gets a new instance holding the same binding and activity; the scope object is
        // ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SpellingWrongAnswerContinuation(this.binding, this.spelling, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a fresh copy and resumes it with Unit at once, so calling it runs the body
        // directly.
        return ((SpellingWrongAnswerContinuation) (kotlin.coroutines.Continuation) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure handed in is rethrown before the views change.
        kotlin.ResultKt.throwOnFailure(result);
        binding.txtSpellingAnswer.setTextColor(Color.RED);
        // false selects the failure animation; the correct-answer lambda passes true.
        spelling.animateAnswerResult(false);
        return kotlin.Unit.INSTANCE;
    }
}
