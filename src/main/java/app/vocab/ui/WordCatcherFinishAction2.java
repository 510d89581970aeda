/*
 * Zero-argument action that finishes the WordCatcher activity and removes its task from the
 * recent-tasks list, then returns Unit.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Named action invoked to finish and remove the task.
 */
public final class WordCatcherFinishAction2 extends Lambda implements Function0 {
    /**
     * Activity that finishAndRemoveTask is called on.
     */
    public final WordCatcher catcher;

    public WordCatcherFinishAction2(WordCatcher catcher) {
        super(0);
        this.catcher = catcher;
    }

    @Override
    public Object invoke() {
        catcher.finishAndRemoveTask();
        return Unit.INSTANCE;
    }
}
