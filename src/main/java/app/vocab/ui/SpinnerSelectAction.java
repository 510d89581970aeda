/*
 * Zero-argument action that selects item spinnerIndex in the AddNewWords category spinner and
 * returns Unit; the index is read at call time, so later changes to spinnerIndex are picked up.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Named action that selects the current category index in the AddNewWords spinner.
 */
public final class SpinnerSelectAction extends Lambda implements Function0 {
    /**
     * Activity that supplies both the binding and spinnerIndex.
     */
    public final AddNewWords activity;

    public SpinnerSelectAction(AddNewWords activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.getBinding().spnCategorySelect.selectItemByIndex(activity.spinnerIndex);
        return Unit.INSTANCE;
    }
}
