/*
 * Runs one of several deferred screen steps, chosen by kind. The owner is stored untyped and cast
 * to the class that kind needs only when the task runs, so the screen that posts it and the kind
 * it passes must agree.
 */
package tasks;

import com.cydaria.cydariaVocab.presentation.activities.quizzes.MultipleChoice;

import ui.binding.MultipleChoiceBinding;

/**
 * A delayed step posted by several screens; kind selects the step and the type the owner must have.
 */
public final class MultipleChoiceTask implements Runnable {
    public final Object owner;
    public final int kind;

    public MultipleChoiceTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds 2, 3 and 4 each cast the owner to a different class; any other kind returns
        // without touching the owner.
        switch (kind) {
            case 2: {
                // Two seconds after words were imported, the import screen is left.
                ((android.app.Activity) owner).onBackPressed();
                return;
            }
            case 4: {
                // After the multiple choice result is shown, the choices stay locked under the
                // dialog so no slide can answer again.
                MultipleChoiceBinding binding = ((MultipleChoice) owner).binding;
                // All four choice buttons are disabled together, and nothing in this task enables
                // them again.
                binding.btnChoiceOne.setEnabled(false);
                binding.btnChoiceTwo.setEnabled(false);
                binding.btnChoiceThree.setEnabled(false);
                binding.btnChoiceFour.setEnabled(false);
                return;
            }
            case 3:
                // The ranking could not be loaded: leave the ranking screen.
                ((com.cydaria.cydariaVocab.presentation.activities.other.Ranking) owner).finish();
                return;
            default:
                return;
        }
    }
}
