/*
 * A suspend lambda, launched by RefreshLessonsLambda, that calls refresh on the fragment's
 * MainActivityViewModel and never suspends. create builds a new instance for each start.
 * invokeSuspend rethrows a failed resume result before refreshing, and invoke performs the same
 * refresh directly.
 */
package app.mainui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.main_activity.Step1Fragment$getLessonsAdapter$1$3$1", f = "Step1Fragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshLessonsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Step1Fragment fragment;

    public RefreshLessonsCoroutine(Step1Fragment step1Fragment, Continuation<? super RefreshLessonsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = step1Fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, bound to the same fragment and to the continuation it
        // is given.
        return (Continuation<Unit>) (Continuation) new RefreshLessonsCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Step1Fragment step1Fragment = this.fragment;
        new RefreshLessonsCoroutine(step1Fragment, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        int i = Step1Fragment.DEFAULT_INDEX;
        step1Fragment.getViewModel().refresh();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so refresh runs
        // only on a normal start.
        ResultKt.throwOnFailure(obj);
        int i = Step1Fragment.DEFAULT_INDEX;
        this.fragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
