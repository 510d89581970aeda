/*
 * Zero-argument callback that AddNewWordsItemListener sets as the cancel action of its
 * add-category dialog. It moves the category spinner off entry 0.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;
import com.skydoves.powerspinner.PowerSpinnerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpinnerResetAction extends Lambda implements Function0 {

    public final AddNewWords this$0;

    public SpinnerResetAction(AddNewWords addNewWords) {
        super(0);
        this.this$0 = addNewWords;
    }

    @Override
    public Object invoke() {
        PowerSpinnerView spinnerView = this$0.getBinding().spnCategorySelect;
        int index = this$0.spinnerIndex;
        // Reselects whatever index the activity currently holds in spinnerIndex, then returns
        // Unit.
        spinnerView.selectItemByIndex(index);
        return Unit.INSTANCE;
    }
}
