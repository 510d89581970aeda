/*
 * One-argument action given a set, which logs the set at debug level under the tag MMM and enables
 * btnSave only while the set is non-empty. It throws an uninitialized-property error if
 * WordCatcher's binding is not yet set.
 */
package app.vocab.ui;

import android.util.Log;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.WordCatcherBinding;

/**
 * Named action invoked whenever the word catcher's selected words set changes.
 * Enables/disables the add button based on whether anything is selected.
 */
public final class WordCatcherTextChangedHandler extends Lambda implements Function1 {
    /**
     * Activity whose save button state follows the set.
     */
    public final WordCatcher catcher;

    public WordCatcherTextChangedHandler(WordCatcher catcher) {
        super(1);
        this.catcher = catcher;
    }

    @Override
    public Object invoke(Object o) {
        Collection<?> set2 = (Set<?>) o;
        Intrinsics.checkNotNullParameter(set2, "it");

        // The set is joined to the message through its toString; a set holding a and b could log
        // as "onCreate: [a, b]".
        String stringPlus = Intrinsics.stringPlus("onCreate: ", set2);
        String tag = "MMM";
        Log.d(tag, stringPlus);

        WordCatcherBinding binding = catcher.binding;
        // A null binding means the layout is not set up yet, so the action throws rather than
        // touching btnSave.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An empty set gives false and disables saving; any element enables it, so one selected
        // item is enough.
        binding.btnSave.setEnabled(!set2.isEmpty());
        return Unit.INSTANCE;
    }
}
