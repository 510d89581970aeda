/*
 * Persists a lesson unlock as a coroutine body. It stores a flag keyed by the lesson title plus
 * "_UNLOCKED", along with the current leaf balance, through the adapter's progressRepository.
 * UnlockLessonLambda lowers that balance and then launches this on an IO scope without waiting for
 * it.
 */
package app.lesson;

import billing.AppSettings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import vocab.model.Lesson;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.adapters.LessonsRecViewAdapter$lockUnlockLesson$1$1$1", f = "LessonsRecViewAdapter.kt", l = {}, m = "invokeSuspend")
public final class UnlockLessonCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Lesson lesson;
    public final LessonAdapter adapter;

    public UnlockLessonCoroutine(LessonAdapter adapter, Lesson lesson, Continuation<? super UnlockLessonCoroutine> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.lesson = lesson;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UnlockLessonCoroutine(this.adapter, this.lesson, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Builds a copy bound to the given continuation and runs its body at once; the body makes
        // no suspending calls.
        return ((UnlockLessonCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the failure carried by the resume value, if any, before anything is written.
        ResultKt.throwOnFailure(result);
        // For a lesson titled "Verbs" the key is "Verbs_UNLOCKED", and it is set to true.
        this.adapter.progressRepository.putBooleans(new String[]{Intrinsics.stringPlus(this.lesson.getTitle(), "_UNLOCKED")}, new Boolean[]{Boolean.TRUE});
        // Writes AppSettings.availableLeaves, which the caller lowered before launching this
        // coroutine.
        this.adapter.progressRepository.putInts(new String[]{"AVAILABLE_LEAVES"}, new Integer[]{Integer.valueOf(AppSettings.availableLeaves)});
        return Unit.INSTANCE;
    }
}
