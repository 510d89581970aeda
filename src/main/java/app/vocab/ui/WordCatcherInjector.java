/*
 * Declares the inject method that WordCatcherInjectionListener calls on the activity component for
 * WordCatcher.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

/**
 * Hilt injector for WordCatcher.
 */
public interface WordCatcherInjector {
    void inject(WordCatcher activity);
}
