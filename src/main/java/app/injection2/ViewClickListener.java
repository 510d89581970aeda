/*
 * One click listener class serving four unrelated screens, chosen by the action code given at
 * construction, with target cast to the matching type. Code 0 opens LevelAssessment from
 * ChangeMyCourse, 1 undoes the last typed letter in Spelling, 2 asks LessonAdapter's menu callback
 * for all lessons, and any other code opens MainActivity from a DialogBuilder's context. A target
 * of the wrong type for its code throws ClassCastException on click.
 */
package app.injection2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.lesson.LessonAdapter;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.LevelAssessment;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import dialogs.DialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import quiz.model.LessonMenuOption;
import ui.binding.SpellingBinding;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Owner whose type must match action; it is cast only when a click arrives.
     */
    public final Object target;

    public ViewClickListener(Object target, int action) {
        this.action=action;
        this.target=target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
            {
                ChangeMyCourse activity = (ChangeMyCourse) target;

                int i = ChangeMyCourse.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, LevelAssessment.class));
            }
            break;
            case 1:
                Spelling spelling = (Spelling) target;
                Intrinsics.checkNotNullParameter(spelling, "this$0");
                SpellingBinding spellingBinding = spelling.binding;
                // binding is late-initialized on Spelling; if it is unset, the click throws.
                if (spellingBinding==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Needs revealedLetters between 1 and the length of typedAnswer, or charAt throws.
                // For example, typedAnswer CAT with revealedLetters 3 removes T, leaves CA, sets
                // revealedLetters to 2, raises answerLength by one and shows CA followed by
                // buildBlanks of the new answerLength.
                char removedLetter = spelling.typedAnswer.charAt(spelling.revealedLetters - 1);
                String substring = spelling.typedAnswer.substring(0, spelling.revealedLetters - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                spelling.typedAnswer = substring;
                spelling.revealedLetters--;
                spelling.answerLength++;
                String answerWithBlanks = substring + spelling.buildBlanks(spelling.answerLength);
                spellingBinding.txtSpellingAnswer.setText(answerWithBlanks);
                TextView[] letterViews = spelling.letterTextViews;
                if (letterViews==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("letterTextViews");
                    throw null;
                }
                TextView matchingView=null;
                for (TextView letterView : letterViews) {
                    // A letter button counts as used when its alpha is exactly 0.3f; the first
                    // used button holding the removed letter is revealed again, and if none
                    // matches, nothing is restored.
                    if (Intrinsics.areEqual(letterView.getText(), String.valueOf(removedLetter)) && letterView.getAlpha() == 0.3f) {
                        matchingView=letterView;
                        break;
                    }
                }
                if (matchingView != null) {
                    spelling.revealView(matchingView, 0L);
                }
                break;

            case 2:
            {
                LessonAdapter adapter = (LessonAdapter) this.target;
                int i = LessonAdapter.CompleteTestViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Function1 onMenuAction = adapter.onMenuAction;
                // A null onMenuAction makes the click do nothing.
                if (onMenuAction != null) {
                    onMenuAction.invoke(LessonMenuOption.AllLessons.instance);
                }
            }
            break;

            default:
                DialogBuilder dialogBuilder = (DialogBuilder) this.target;
                Intrinsics.checkNotNullParameter(dialogBuilder, "this$0");
                // Starts MainActivity from the dialog's stored context, not from the clicked
                // view's context.
                Intent intent = new Intent(dialogBuilder.context, MainActivity.class);
                dialogBuilder.context.startActivity(intent);
                break;
        }
    }
}
