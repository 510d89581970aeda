/*
 * Zero-argument callback used as the no-Wi-Fi dialog's cancel action. It calls finishAffinity on
 * the WordCatcher, which closes it and the activities below it in its task that share its
 * affinity.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WordCatcherFinishAction extends Lambda implements Function0 {

    public final WordCatcher catcher;

    public WordCatcherFinishAction(WordCatcher catcher) {
        super(0);
        this.catcher = catcher;
    }

    @Override
    public Object invoke() {
        catcher.finishAffinity();
        return Unit.INSTANCE;
    }
}
