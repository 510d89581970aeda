/*
 * Zero-argument action that selects item selectedIndex in WordCatcher's category spinner and
 * returns Unit; it throws an uninitialized-property error if binding is not yet set.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.WordCatcherBinding;

/**
 * Named action that selects the current category index in the WordCatcher spinner.
 */
public final class WordCatcherSpinnerSelectAction extends Lambda implements Function0 {
    /**
     * Activity that supplies binding and selectedIndex; both are read when the action is invoked.
     */
    public final WordCatcher catcher;

    public WordCatcherSpinnerSelectAction(WordCatcher catcher) {
        super(0);
        this.catcher = catcher;
    }

    @Override
    public Object invoke() {
        WordCatcherBinding binding = catcher.binding;
        // binding is late-initialised, so a call before it is set fails here rather than reaching
        // the spinner.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Uses the value selectedIndex holds at call time, so an index changed after this action
        // was created is still honoured.
        binding.spnCategorySelect.selectItemByIndex(catcher.selectedIndex);
        return Unit.INSTANCE;
    }
}
