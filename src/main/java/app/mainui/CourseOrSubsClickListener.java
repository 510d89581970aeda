/*
 * Maps an action code to one of three navigations. Code 0 opens the subscription page from the
 * main activity and code 1 opens the change-course screen from a Step1Fragment. Any other code
 * starts the three-month subscription coroutine on the subscription page.
 */
package app.mainui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.injection2.ProThreeMonthsCoroutineKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import util.NetworkStatusHelper;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;
import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class CourseOrSubsClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast to MainActivity, Step1Fragment or SubsPage depending on action, so pairing a code with
     * another type fails with ClassCastException at click time.
     */
    public final Object target;

    public CourseOrSubsClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Activity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, SubsPage.class), NetworkStatusHelper.makeOptions(activity));
                break;
            case 1:
                Step1Fragment fragment = (Step1Fragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the fragment's context and passes a null options bundle, unlike case 0,
                // which passes the bundle from NetworkStatusHelper.makeOptions.
                fragment.startActivity(new Intent(fragment.getContext(), ChangeMyCourse.class), null);
                break;
            default:
                SubsPage subsPage = (SubsPage) target;
                Intrinsics.checkNotNullParameter(subsPage, "this$0");
                // Launched on the main dispatcher within the page's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(subsPage), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ProThreeMonthsCoroutineKt.ProThreeMonthsCoroutine(subsPage, continuation));
                break;
        }
    }
}
