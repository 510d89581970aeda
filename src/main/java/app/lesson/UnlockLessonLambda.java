package app.lesson;

import billing.AppSettings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import vocab.model.Lesson;

public final class UnlockLessonLambda extends Lambda<Unit> implements Function0<Unit> {

    public final Lesson lesson;
    public final LessonAdapter adapter;

    public UnlockLessonLambda(LessonAdapter adapter, Lesson lesson) {
        super(0);
        this.adapter = adapter;
        this.lesson = lesson;
    }

    @Override
    public Unit invoke() {
        // unlocking a lesson costs 700 leaves; deducted first, so the coroutine stores the new
        // balance
        AppSettings.availableLeaves -= 700;
        // Launches persistence on another scope and does not wait for it, so the refresh below
        // may run before the writes have finished.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlockLessonCoroutine(this.adapter, this.lesson, null));
        Function0<Unit> onCompleteTest = this.adapter.onCompleteTest;
        if (onCompleteTest != null) {
            onCompleteTest.invoke();
        }
        // Refresh runs after the completion callback, so any state that callback changes is
        // visible in the redraw.
        this.adapter.notifyItemRangeChanged(0, 1, null);
        return Unit.INSTANCE;
    }
}
