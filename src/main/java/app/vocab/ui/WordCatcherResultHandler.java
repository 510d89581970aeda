/*
 * One-argument action that receives a SelectableDefinition, rejects null with Kotlin's parameter
 * null check, and passes the value to WordCatcher.bindWord, always returning Unit.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vocab.model.SelectableDefinition;

/**
 * Named action that hands a selected definition over to WordCatcher.
 */
public final class WordCatcherResultHandler extends Lambda implements Function1 {
    /**
     * Activity whose bindWord receives each selected definition.
     */
    public final WordCatcher catcher;

    public WordCatcherResultHandler(WordCatcher catcher) {
        super(1);
        this.catcher = catcher;
    }

    @Override
    public Object invoke(Object o) {
        SelectableDefinition it = (SelectableDefinition) o;
        // A null argument throws here, so bindWord is never called with null from this handler.
        Intrinsics.checkNotNullParameter(it, "it");

        WordCatcher catcher = this.catcher;
        catcher.bindWord(it);
        return Unit.INSTANCE;
    }
}
