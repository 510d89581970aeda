/*
 * A callback that takes a lesson title and launches a coroutine in the fragment's lifecycle scope
 * on the IO dispatcher; the coroutine runs SpeakWordCoroutine with the fragment and the title. The
 * callback returns Unit at once without waiting. The launched work is cancelled when the
 * fragment's lifecycle scope ends.
 */
package app.mainui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LessonTitleHandler extends Lambda implements Function1 {
    public final Step1Fragment fragment;

    public LessonTitleHandler(Step1Fragment step1Fragment) {
        super(1);
        this.fragment = step1Fragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "title");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SpeakWordCoroutineKt.SpeakWordCoroutine(this.fragment, str2, continuation));
        return Unit.INSTANCE;
    }
}
