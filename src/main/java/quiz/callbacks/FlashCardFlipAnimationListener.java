/*
 * Chains a card flip through animation-end callbacks on one view: a quarter turn away, a face swap
 * with a second quarter turn, a return to full scale, and finally a one-time swipe hint. Each
 * listener starts the next animation from its onAnimationEnd, so the stages run strictly in order.
 * Each stage carries the view, the total time and the card binding forward. With the 1000 ms total
 * set by the first stage, the later stages each last totalTime / 4, which is 250 ms.
 */
package quiz.callbacks;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import billing.AppSettings;
import app.ui.AnimationListenerBase;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.FlashCardBinding;

public final class FlashCardFlipAnimationListener extends AnimationListenerBase {
    public final View $view;
    public final FlashCards this$0;
    public final FlashCardBinding $this_with;

    // the duration argument is not used; the flip always runs on a 1000 ms total time
    public FlashCardFlipAnimationListener(View view, long j, FlashCards flashCards, FlashCardBinding flashCardBinding) {
        this.$view = view;
        this.this$0 = flashCards;
        this.$this_with = flashCardBinding;
    }

    @Override // app.ui.AnimationListenerBase, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // setStartDelay(0) clears any delay left on the view's shared animator by an earlier
        // animation, so the first turn starts at once.
        this.$view.animate().rotationYBy(-90.0f).setStartDelay(0L).setDuration(250L).setInterpolator(new AccelerateInterpolator()).setListener(new FlipOutAnimationListener(this.this$0, this.$view, 1000L, this.$this_with)).start();
    }

    public static final class FlipOutAnimationListener extends AnimationListenerBase {
        public final FlashCards this$0;
        public final View $view;
        public final long $totalTime;
        public final FlashCardBinding $this_with;

        public FlipOutAnimationListener(FlashCards flashCards, View view, long j, FlashCardBinding flashCardBinding) {
            this.this$0 = flashCards;
            this.$view = view;
            this.$totalTime = j;
            this.$this_with = flashCardBinding;
        }

        @Override // app.ui.AnimationListenerBase, android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animator) {
            // The faces are switched through the activity's binding, not the captured one; if it
            // is still uninitialized this throws UninitializedPropertyAccessException.
            FlashCardBinding flashCardBinding = this.this$0.binding;
            if (flashCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The swap happens after the first -90 degrees, when the card is edge-on, which hides
            // the change: word and part-of-speech become INVISIBLE and the back frame VISIBLE.
            flashCardBinding.txtFlashWord.setVisibility(4);
            flashCardBinding.txtFlashPofS.setVisibility(4);
            flashCardBinding.frameFlashCardBack.setVisibility(0);
            this.$view.animate().rotationYBy(-90.0f).setStartDelay(0L).setInterpolator(new DecelerateInterpolator()).setDuration(this.$totalTime / 4).setListener(new FlipInAnimationListener(this.$view, this.$totalTime, this.$this_with)).start();
        }
    }

    public static final class FlipInAnimationListener extends AnimationListenerBase {
        public final View $view;
        public final long $totalTime;
        public final FlashCardBinding $this_with;

        public FlipInAnimationListener(View view, long j, FlashCardBinding flashCardBinding) {
            this.$view = view;
            this.$totalTime = j;
            this.$this_with = flashCardBinding;
        }

        @Override // app.ui.AnimationListenerBase, android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animator) {
            // Restores scale 1 on both axes over totalTime / 4 before handing the binding to the
            // reveal stage.
            this.$view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(this.$totalTime / 4).setInterpolator(new DecelerateInterpolator()).setListener(new RevealAnswerAnimationListener(this.$this_with)).start();
        }
    }

    public static final class RevealAnswerAnimationListener extends AnimationListenerBase {
        public final FlashCardBinding $this_with;

        public RevealAnswerAnimationListener(FlashCardBinding flashCardBinding) {
            this.$this_with = flashCardBinding;
        }

        @Override // app.ui.AnimationListenerBase, android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animator) {
            AppSettings appSettings = AppSettings.INSTANCE;
            // the hint animation is only played the first time
            if (AppSettings.hasShownAnimation) {
                return;
            }
            // The flag is set before the hint starts, so later flips skip it even if this playback
            // is cut short.
            AppSettings.hasShownAnimation = true;
            this.$this_with.laSwipe.setVisibility(0);
            this.$this_with.laSwipe.playAnimation();
        }
    }
}
