/*
 * Dispatches a click by action code. Code 0 opens the contact screen from the main activity and
 * code 1 starts quiz 2 in the quiz-selection fragment. Any other code toggles a HighlightView's
 * highlighting and reports the new state to its progress click listener.
 */
package app.mainui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import util.NetworkStatusHelper;
import com.cydaria.cydariaVocab.presentation.activities.contact_activity.ContactUs;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import com.skydoves.progressview.HighlightView;
import com.skydoves.progressview.OnProgressClickListener;

public final class ContactOrHighlightClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as Object so one class can serve a MainActivity, a QuizSelectionFragment or a
     * HighlightView. The cast in each case assumes the caller passed the type that matches action.
     */
    public final Object target;

    public ContactOrHighlightClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Activity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ContactUs.class), NetworkStatusHelper.makeOptions(activity));
                break;
            case 1:
                QuizSelectionFragment fragment = (QuizSelectionFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startQuiz(2);
                break;
            default:
                HighlightView progressView = (HighlightView) target;
                Intrinsics.checkNotNullParameter(progressView, "this$0");
                progressView.setHighlighting(!progressView.getHighlighting());
                OnProgressClickListener listener = progressView.getOnProgressClickListener();
                if (listener != null) {
                    // The state is read back after the toggle, so the listener gets the new value:
                    // clicking while not highlighted reports true. With no listener set, only the
                    // toggle happens.
                    boolean highlighting = progressView.getHighlighting();
                    listener.onClickProgress(highlighting);
                }
                break;
        }
    }
}
