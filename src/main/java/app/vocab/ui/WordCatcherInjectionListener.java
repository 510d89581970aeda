/*
 * Injects a WordCatcher activity once, when its context becomes available, by casting the owner's
 * component to WordCatcherInjector and calling inject.
 */
package app.vocab.ui;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Named OnContextAvailableListener for WordCatcher activity.
 */
public class WordCatcherInjectionListener implements OnContextAvailableListener {
    /**
     * Base activity that provides the component and the injected flag.
     */
    public final WordCatcherBase owner;

    public WordCatcherInjectionListener(WordCatcherBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // injected is set before inject runs, so repeat context callbacks are ignored.
        if (!owner.injected) {
            owner.injected = true;
            ((WordCatcherInjector) owner.generatedComponent()).inject((WordCatcher) owner);
        }
    }
}
