/*
 * Handles five kinds of click, picked by a type code, on a single target. The codes toggle
 * MainActivity's side menu, start a quiz from QuizSelectionFragment, open ChangeMyCourse from
 * SettingsActivity, or undo the last typed letter in the Listening quiz. Any other code dismisses
 * a dialog. Each branch casts target to the type it needs, so the code and the target must be
 * paired correctly at construction.
 */
package app.mainui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;
import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;

import androidx.appcompat.app.AppCompatDialog;
import ui.binding.ListeningBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int i = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // isSideMenuOpen decides whether to show or hide the menu; both directions pass
                // the same value of 500.
                if (!mainActivity.isSideMenuOpen) {
                    mainActivity.showSideMenu(500L, false);
                    return;
                } else {
                    mainActivity.hideSideMenu(500L);
                    return;
                }
            case 1:
                QuizSelectionFragment practiceFragment = (QuizSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(practiceFragment, "this$0");
                // Starts quiz 6 (matching) from the quiz selection page.
                practiceFragment.startQuiz(6);
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.startActivity(new Intent(settingsActivity, (Class<?>) ChangeMyCourse.class));
                return;
            case 3:
                Listening listening = (Listening) this.target;
                kotlin.ranges.IntRange range = Listening.SPEED_LOW_RANGE;
                Intrinsics.checkNotNullParameter(listening, "this$0");
                ListeningBinding listeningBinding = listening.binding;
                TextView textView = null;
                if (listeningBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Removes the last typed letter, so typedLetterCount must be at least 1 here,
                // because charAt and substring both use the count minus one. For example,
                // typedAnswer "cat" with a count of 3 yields 't' and leaves "ca".
                char charAt = listening.typedAnswer.charAt(listening.typedLetterCount - 1);
                String substring = listening.typedAnswer.substring(0, listening.typedLetterCount - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                listening.typedAnswer = substring;
                listening.typedLetterCount--;
                // answerLength is incremented before it is passed, so the shown answer is the
                // shortened prefix followed by createBlanks for the new length.
                String str = Intrinsics.stringPlus(substring, listening.createBlanks(++listening.answerLength));
                listeningBinding.txtListeningAnswer.setText(str);
                TextView[] textViewArr = listening.letterTextViews;
                if (textViewArr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("letterTextViews");
                    throw null;
                }
                int length = textViewArr.length;
                int i4 = 0;
                // Looks for the first letter tile whose text equals the removed character and
                // whose alpha is exactly 0.3f. If no tile matches, textView stays null and no tile
                // is restored.
                while (true) {
                    if (i4 < length) {
                        TextView textView2 = textViewArr[i4];
                        i4++;
                        if (Intrinsics.areEqual(textView2.getText(), String.valueOf(charAt)) && textView2.getAlpha() == 0.3f) {
                            textView = textView2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (textView != null) {
                    listening.showView(textView, 0L);
                    return;
                }
                return;
            default:
                AppCompatDialog dialog = (AlertDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                return;
        }
    }
}
