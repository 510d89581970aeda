/*
 * Runs one step on a coroutine that animates the pronunciation accuracy meter to a new score. It
 * reads the meter from the screen's binding and builds a float animator from the meter's current
 * position to the score. Each frame is fed to the meter through SwitchAnimationUpdater. The
 * animation plays with a decelerating curve over the meter's own animation duration.
 */
package quiz.callbacks;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import ui.animation.SwitchAnimationUpdater;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation;
import com.smb.accuracymeter.AccuracyMeter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ui.binding.PronunciationBinding;

import java.util.Objects;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation$answerIsCorrect$1$1$1", f = "Pronunciation.kt", l = {}, m = "invokeSuspend")
public final class PronunciationAccuracyAnimationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Pronunciation this$0;
    public final float $accuracy;

    public PronunciationAccuracyAnimationCoroutine(Pronunciation $receiver, float accuracy, Continuation<? super PronunciationAccuracyAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = $receiver;
        this.$accuracy = accuracy;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The accuracy is copied into the new instance, so each run animates to the score it was
        // built with.
        return (Continuation) new PronunciationAccuracyAnimationCoroutine(this.this$0, this.$accuracy, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((PronunciationAccuracyAnimationCoroutine) (kotlin.coroutines.Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // An unset binding throws UninitializedPropertyAccessException naming binding; a missing
        // meter fails at requireNonNull with a NullPointerException.
        PronunciationBinding pronunciationBinding = this.this$0.binding;
        if (pronunciationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AccuracyMeter accuracyMeter = pronunciationBinding.amPronunciationGauge;
        float accuracy = this.$accuracy;
        Objects.requireNonNull(accuracyMeter);
        // animate the meter from its current percentage to the new score, capped at 100
        float target = Math.min(accuracy, 100.0f);
        // The start value turns the meter's current value into a percentage of lineCount; for example
        // progress 30 with lineCount 60 starts at 50, and a score of 120 ends at 100.
        ValueAnimator animator = ValueAnimator.ofFloat(accuracyMeter.progress * 100.0f / accuracyMeter.lineCount, target);
        // Every animated value goes to SwitchAnimationUpdater, built with mode 1; only the upper
        // end was capped, so a negative accuracy is animated to as given.
        animator.addUpdateListener(new SwitchAnimationUpdater(accuracyMeter, 1));
        animator.setDuration(accuracyMeter.animationDuration);
        // The single animator is placed in an AnimatorSet whose DecelerateInterpolator applies to
        // it, so the meter slows as it nears the score.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
        return Unit.INSTANCE;
    }
}
