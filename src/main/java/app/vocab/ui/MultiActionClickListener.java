/*
 * One click listener used by four screens: actionId chooses the branch, and target is cast to the
 * type that branch expects. Id 0 asks ImportExcelFile for storage read permission when it is
 * missing, or else opens a document picker. Id 1 starts the Inbox activity from MainActivity. Id 2
 * starts quiz 1 in QuizSelectionFragment. Any other id plays a press animation on the clicked view
 * and speaks the current flash card word.
 */
package app.vocab.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile;
import com.cydaria.cydariaVocab.presentation.activities.contact_activity.Inbox;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards;

import java.util.List;

import app.mainui.QuizSelectionFragment;
import util.NetworkStatusHelper;
import androidx.core.content.ContextCompat;
import dialogs.ViewResetAnimationListener;
import kotlin.jvm.internal.Intrinsics;
import vocab.model.WordEntry;

/**
 * Click listener shared by several screens; the action id picks what a click does.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; target must be of the type that branch casts to, or a
     * ClassCastException is thrown on click.
     */
    public final int actionId;
    /**
     * Screen the chosen branch acts on: an activity or a fragment, depending on actionId.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (actionId) {
            case 0: {
                ImportExcelFile importExcelFile = (ImportExcelFile) target;
                Intrinsics.checkNotNullParameter(importExcelFile, "this$0");
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is granted; any
                // other value launches the permission request instead of the picker.
                if (ContextCompat.checkSelfPermission(importExcelFile, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    importExcelFile.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                } else {
                    // Opens the picker limited to the MIME type application/vnd.ms-excel.
                    importExcelFile.documentLauncher.launch(new String[]{"application/vnd.ms-excel"});
                }
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Starts Inbox with the activity options returned by
                // NetworkStatusHelper.makeOptions.
                mainActivity.startActivity(new Intent(mainActivity, Inbox.class), NetworkStatusHelper.makeOptions(mainActivity));
                return;
            }
            case 2: {
                QuizSelectionFragment quizSelectionFragment = (QuizSelectionFragment) target;
                Intrinsics.checkNotNullParameter(quizSelectionFragment, "this$0");
                quizSelectionFragment.startQuiz(1);
                return;
            }
            // Handles every actionId other than 0, 1 and 2, so an unexpected id ends up here and
            // casts target to FlashCards.
            default: {
                FlashCards flashCards = (FlashCards) target;
                Intrinsics.checkNotNullParameter(flashCards, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Scales the view to 90% over 200 ms with no delay; ViewResetAnimationListener is
                // given the view and 200 ms.
                it.animate().scaleX(0.9f).scaleY(0.9f).setStartDelay(0L).setListener(new ViewResetAnimationListener(it, 200L)).setDuration(200L).start();
                List<WordEntry> list = flashCards.questions;
                // questions is a late-initialised list; while it is still null the click throws
                // instead of speaking.
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("questions");
                    throw null;
                }
                // Speaks the word at questionIndex; the clicked view is cast to ImageView, so this
                // branch needs the listener attached to an ImageView.
                flashCards.speakText(list.get(flashCards.questionIndex).getWord(), (ImageView) it);
                return;
            }
        }
    }
}
