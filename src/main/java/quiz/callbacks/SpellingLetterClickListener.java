/*
 * Handles a tap on one letter tile in the spelling quiz. The tapped letter is appended to the
 * typed answer, one fewer blank is shown after it, and the tile is disabled and faded. Each
 * listener is bound to one tile index in the activity's letter array.
 */
package quiz.callbacks;

import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import ui.binding.SpellingBinding;

public final class SpellingLetterClickListener implements View.OnClickListener {
    public final Spelling spelling;
    public final int index;

    public SpellingLetterClickListener(Spelling spelling, int index) {
        this.spelling = spelling;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        Spelling spelling = this.spelling;
        int index = this.index;
        TextView[] letterViews = spelling.letterTextViews;
        // These checks throw UninitializedPropertyAccessException if the views or binding are not
        // set up yet; the throw null that follows is never reached.
        if (letterViews == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("letterTextViews");
            throw null;
        }
        // The index must lie within letterTextViews, or the array access throws.
        TextView letterView = letterViews[index];
        SpellingBinding binding = spelling.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // the answer buttons are revealed on the first letter tap
        if (binding.btnSpellingCheckAnswer.getAlpha() != 1.0F) {
            Button checkButton = binding.btnSpellingCheckAnswer;
            spelling.revealView(checkButton, 0L);
            Button resetButton = binding.btnSpellingResetAnswer;
            spelling.revealView(resetButton, 0L);
        }
        // For example, with answerLength 3 and typedAnswer "c", tapping "a" makes answerLength 2
        // and typedAnswer "ca", and the display becomes "ca" followed by buildBlanks(2).
        int remaining = --spelling.answerLength;
        spelling.revealedLetters++;
        String placeholder = spelling.buildBlanks(remaining);
        String entered = spelling.typedAnswer;
        CharSequence text = letterView.getText();
        String updated = spelling.typedAnswer = kotlin.jvm.internal.Intrinsics.stringPlus(entered, text);
        SpellingBinding currentBinding = spelling.binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.txtSpellingAnswer.setText(kotlin.jvm.internal.Intrinsics.stringPlus(updated, placeholder));
        TextView[] currentLetterViews = spelling.letterTextViews;
        if (currentLetterViews == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("letterTextViews");
            throw null;
        }
        TextView clickedView = currentLetterViews[index];
        // Disabling the tile stops the same letter from being added twice; the fade and shrink
        // show it as used.
        clickedView.setEnabled(false);
        clickedView.animate().alpha(0.3F).scaleY(0.9F).scaleX(0.9F).setInterpolator(new AnticipateInterpolator())
                .setDuration(300L).setStartDelay(0L).start();
    }
}
