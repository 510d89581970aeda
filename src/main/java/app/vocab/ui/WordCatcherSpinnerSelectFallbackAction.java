/*
 * Zero-argument action that, like WordCatcherSpinnerSelectAction, selects item selectedIndex in
 * WordCatcher's category spinner and returns Unit; it throws an uninitialized-property error when
 * binding has not been set.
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
public final class WordCatcherSpinnerSelectFallbackAction extends Lambda implements Function0 {
    /**
     * Activity whose binding and current selectedIndex are read each time the action runs.
     */
    public final WordCatcher catcher;

    public WordCatcherSpinnerSelectFallbackAction(WordCatcher catcher) {
        super(0);
        this.catcher = catcher;
    }

    @Override
    public Object invoke() {
        WordCatcherBinding binding = catcher.binding;
        // A null binding means the views are not set up yet, so the action throws instead of
        // selecting.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // selectedIndex is read at invoke time, not when the action is built.
        binding.spnCategorySelect.selectItemByIndex(catcher.selectedIndex);
        return Unit.INSTANCE;
    }
}
