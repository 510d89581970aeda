package app.mainui;

import app.ui2.CommonUtils;
import coroutines.Dispatchers;
import functions.Function1;
import intrinsics.Intrinsics;
import kotlinbase.Unit;
import kotlinjvm.Lambda;
import lifecycleutils.LifecycleUtils;

/**
 * Invoked with a lesson title; starts a coroutine in the fragment's lifecycle scope so the work is
 * cancelled when the fragment's lifecycle ends.
 */
public final class LessonTitleHandler extends Lambda implements Function1 {
    public final Step1Fragment fragment;

    public LessonTitleHandler(Step1Fragment step1Fragment) {
        super(1);
        this.fragment = step1Fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A null or non-String argument fails here: the cast throws for other types and the next
        // check throws for null.
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "title");
        CommonUtils.createDeferredCoroutine(LifecycleUtils.getLifecycleScope(this.fragment), Dispatchers.b, 0, new SpeakWordCoroutine(this.fragment, str2, null), 2, null);
        return Unit.INSTANCE;
    }
}
