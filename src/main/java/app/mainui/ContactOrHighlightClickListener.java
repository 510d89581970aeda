package app.mainui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import util.NetworkStatusHelper;
import com.cydaria.cydariaVocab.presentation.activities.contact_activity.ContactUs;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import b4.BlockClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressClickListener;
import app.progress.ProgressView;
import kotlin.reflect.KProperty;

/**
 * action picks the target type: 0 MainActivity, 1 QuizSelectionFragment, anything else
 * ProgressView.
 */
public final class ContactOrHighlightClickListener implements View.OnClickListener {
    public final int action;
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
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ContactUs.class), NetworkStatusHelper.makeOptions(activity));
                break;
            case 1:
                QuizSelectionFragment fragment = (QuizSelectionFragment) target;
                int requestDefault = QuizSelectionFragment.REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses startQuiz directly rather than onQuizStartClicked like the other quiz
                // buttons.
                fragment.startQuiz(2);
                break;
            default:
                ProgressView progressView = (ProgressView) target;
                KProperty<Object>[] properties = ProgressView.PROPERTIES;
                Intrinsics.checkNotNullParameter(progressView, "this$0");
                // Toggles highlighting first so the callback below receives the new state, not the
                // old one.
                progressView.setHighlighting(!progressView.getHighlighting());
                ProgressClickListener listener = progressView.getOnProgressClickListener();
                // The listener is optional; with none set, only the view toggles.
                if (listener != null) {
                    boolean highlighting = progressView.getHighlighting();
                    // Assumes the listener is a BlockClickListener; another ProgressClickListener
                    // implementation would fail this cast.
                    Function1 block = (Function1) ((BlockClickListener) listener).block;
                    Intrinsics.checkNotNullParameter(block, "$block");
                    block.invoke(highlighting);
                }
                break;
        }
    }
}
