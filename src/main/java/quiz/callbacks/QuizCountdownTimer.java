/*
 * Android countdown driving the multiple choice timer: each tick shows the remaining seconds,
 * turns the text red with a beep and a grow-and-fade animation near the end, otherwise uses the
 * theme's text colour, and on expiry submits automatically if the quiz still awaits an answer.
 */
package quiz.callbacks;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import billing.AppSettings;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ui.binding.MultipleChoiceBinding;

/**
 * Ten second countdown for a multiple choice question, ticking once per second.
 */
public final class QuizCountdownTimer extends CountDownTimer {

    public final MultipleChoice quiz;

    public QuizCountdownTimer(MultipleChoice quiz) {
        super(10000L, 1000);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        MultipleChoiceBinding binding = quiz.binding;
        // Only the seconds field of the remaining time is shown, so 7400 ms displays as 07.
        binding.timerText.setText(
                new SimpleDateFormat("ss", Locale.ROOT).format(new Date(millisUntilFinished))
        );
        
        // Reset scale and alpha left over from the previous tick's animation
        binding.timerText.setScaleX(1f);
        binding.timerText.setScaleY(1f);
        binding.timerText.setAlpha(1f);

        // Below 4000 ms, for example at 3200 ms, each tick turns red, beeps and animates.
        if (millisUntilFinished < 4000) {
            binding.timerText.setTextColor(Color.RED);
            binding.timerText.setShadowLayer(10, 0, 0, Color.RED);
            // A left pivot makes the text grow rightwards from its left edge.
            binding.timerText.setPivotX(0f);

            quiz.timerBeep.start();

            // Scale up and fade out during the last seconds
            binding.timerText.animate()
                    .scaleX(2.5f)
                    .scaleY(2.5f)
                    .alpha(0f)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(900)
                    .setStartDelay(0)
                    .start();

        } else {
            // Theme 1 selects color_text; any other theme value selects color_text2.
            int normalColorRes = (AppSettings.activeTheme == 1) ? R.color.color_text : R.color.color_text2;
            int normalColor = ContextCompat.getColor(quiz, normalColorRes);
            binding.timerText.setTextColor(normalColor);
            binding.timerText.setShadowLayer(10, 0, 0, normalColor);
        }
    }

    @Override
    public void onFinish() {
        // Without readyForAnswer the timer ends silently; otherwise checkAnswer is called with
        // null.
        if (quiz.readyForAnswer) {
            quiz.checkAnswer(null);
        }
    }
}
