package app.mainui;

import app.ui2.CommonUtils;
import coroutines.Dispatchers;
import functions.Function0;
import kotlinbase.Unit;
import kotlinjvm.Lambda;
import lifecycleutils.LifecycleUtils;

/**
 * Called when a test is completed from the lesson list; starts the refresh in the fragment's
 * lifecycle scope.
 */
public final class RefreshLessonsLambda extends Lambda implements Function0 {
    public final Step1Fragment fragment;

    public RefreshLessonsLambda(Step1Fragment step1Fragment) {
        super(0);
        this.fragment = step1Fragment;
    }

    @Override
    public Object invoke() {
        CommonUtils.createDeferredCoroutine(LifecycleUtils.getLifecycleScope(this.fragment), Dispatchers.b, 0, new RefreshLessonsCoroutine(this.fragment, null), 2, null);
        return Unit.INSTANCE;
    }
}
