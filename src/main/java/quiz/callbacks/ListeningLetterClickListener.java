/*
 * Click handler for one letter tile of the Listening quiz: it moves one letter from the remaining
 * blanks into the typed answer, refreshes the answer text and disables the tile. The check and
 * reset buttons are shown whenever the check button is not fully opaque.
 */
package quiz.callbacks;

import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;

import ui.binding.ListeningBinding;

public final class ListeningLetterClickListener implements View.OnClickListener {

    public final Listening listening;
    public final int letterIndex;

    // Appends the tapped letter to the typed answer and greys the letter out
    @Override
    public final void onClick(View view) {
        Listening listening = this.listening;
        int letterIndex = this.letterIndex;
        TextView button = listening.letterTextViews[letterIndex];
        ListeningBinding binding = listening.binding;

        // The exact comparison with 1.0 means any partial alpha, including one caught
        // mid-animation, triggers another showView call.
        if (!(binding.btnListeningCheckAnswer.getAlpha() == 1.0F)) {
            Button checkButton = binding.btnListeningCheckAnswer;
            listening.showView(checkButton, 0L);
            Button resetButton = binding.btnListeningResetAnswer;
            listening.showView(resetButton, 0L);
        }

        // For example, with answerLength 5 and typedLetterCount 0 a tap leaves 4 and 1, and the
        // text becomes the typed letters followed by createBlanks(4).
        --listening.answerLength;
        listening.typedLetterCount++;
        String blanks = listening.createBlanks(listening.answerLength);
        String typed = listening.typedAnswer;
        CharSequence letter = button.getText();
        listening.typedAnswer = typed + letter;

        listening.binding.txtListeningAnswer.setText(listening.typedAnswer + blanks);
        TextView letterView = listening.letterTextViews[letterIndex];

        // A disabled view takes no further taps, so each tile adds its letter once; the animation
        // only dims it to 0.3 alpha and shrinks it to 0.9 scale over 300 ms.
        letterView.setEnabled(false);
        letterView.animate().alpha(0.3F).scaleY(0.9F).scaleX(0.9F).setInterpolator(new AnticipateInterpolator()).setDuration(300L).setStartDelay(0L).start();
    }

    public ListeningLetterClickListener(Listening listening, int letterIndex) {
        this.listening = listening;
        this.letterIndex = letterIndex;
    }
}
