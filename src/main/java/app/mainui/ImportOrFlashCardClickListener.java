/*
 * Handles three clicks by action code. Code 0 opens the ImportExcelFile screen from the main
 * activity, code 1 starts the flash-card flip animation on the clicked view, and any other code
 * dismisses an AlertDialog. The flip starts here with a shrink phase.
 * FlashCardFlipAnimationListener is set as that animation's listener and receives the view, the
 * full duration, the flash cards screen and its binding.
 */
package app.mainui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AlertDialog;

import util.NetworkStatusHelper;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import quiz.callbacks.FlashCardFlipAnimationListener;
import ui.binding.FlashCardBinding;

public final class ImportOrFlashCardClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ImportOrFlashCardClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Activity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ImportExcelFile.class), NetworkStatusHelper.makeOptions(activity));
                break;
            case 1:
                FlashCards flashCards = (FlashCards) target;
                Intrinsics.checkNotNullParameter(flashCards, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                FlashCardBinding binding = flashCards.binding;
                // The binding is a late-initialised property, so a click before it is set throws
                // UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Disabling the view first stops it from taking another click while this animation
                // runs.
                view.setEnabled(false);
                // Both pivots use the card's width, halved with integer division before the float
                // cast: a width of 301 gives a pivot of 150.0 on each axis.
                view.setPivotY((float) (binding.flashCard.getWidth() / 2));
                view.setPivotX((float) (binding.flashCard.getWidth() / 2));
                view.animate()
                        .scaleX(0.8f)
                        .scaleY(0.8f)
                        .setDuration(1000L / 4L)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new FlashCardFlipAnimationListener(view, 1000L, flashCards, binding))
                        .start();
                break;
            default:
                AppCompatDialog dialog = (AlertDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                break;
        }
    }
}
