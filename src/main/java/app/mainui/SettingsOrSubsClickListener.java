/*
 * Serves two clicks by action code. Code 0 opens the settings screen from the main activity with
 * the options bundle from NetworkStatusHelper.makeOptions. Any other code launches the one-month
 * subscription coroutine on the subscription page.
 */
package app.mainui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.injection2.ProOneMonthCoroutineKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import util.NetworkStatusHelper;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage;
import kotlinx.coroutines.Dispatchers;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsOrSubsClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Takes an AppCompatActivity, and the action code must match its subclass: MainActivity for 0
     * and SubsPage for anything else, or the cast in onClick throws ClassCastException.
     */
    public SettingsOrSubsClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Activity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, SettingsActivity.class), NetworkStatusHelper.makeOptions(activity));
                break;
            default:
                SubsPage subsPage = (SubsPage) target;
                Intrinsics.checkNotNullParameter(subsPage, "this$0");
                // Runs on the main dispatcher within the page's lifecycle scope, which ties the
                // coroutine to that page's lifetime.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(subsPage), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ProOneMonthCoroutineKt.ProOneMonthCoroutine(subsPage, continuation));
                break;
        }
    }
}
