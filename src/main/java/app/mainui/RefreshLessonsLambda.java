/*
 * A no-argument callback, set as the adapter's onCompleteTest, that launches
 * RefreshLessonsCoroutine on the IO dispatcher in the fragment's lifecycle scope. It returns at
 * once, and the launched work is cancelled along with that scope.
 */
package app.mainui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;

public final class RefreshLessonsLambda extends Lambda implements Function0 {
    public final Step1Fragment fragment;

    public RefreshLessonsLambda(Step1Fragment step1Fragment) {
        super(0);
        this.fragment = step1Fragment;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshLessonsCoroutine(this.fragment, null));
        return Unit.INSTANCE;
    }
}
