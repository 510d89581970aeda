/*
 * Handles two clicks that share one listener class, picked by the action code. Code 0 opens the
 * add-new-words screen from the main activity, passing the options bundle that
 * NetworkStatusHelper.makeOptions builds. Any other code launches the twelve-month subscription
 * coroutine on the subscription page's lifecycle scope.
 */
package app.mainui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.injection2.Pro12MonthsCoroutineKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import util.NetworkStatusHelper;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage;
import kotlinx.coroutines.Dispatchers;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddWordsOrSubsClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Accepts only AppCompatActivity targets, and the code must match the subclass: case 0 casts
     * to MainActivity and the default case casts to SubsPage.
     */
    public AddWordsOrSubsClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Activity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, AddNewWords.class), NetworkStatusHelper.makeOptions(activity));
                break;
            default:
                SubsPage subsPage = (SubsPage) target;
                Intrinsics.checkNotNullParameter(subsPage, "this$0");
                // Runs on the main dispatcher inside the page's lifecycle scope, so the coroutine
                // is cancelled if that page is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(subsPage), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> Pro12MonthsCoroutineKt.Pro12MonthsCoroutine(subsPage, continuation));
                break;
        }
    }
}
