/*
 * Declares the inject method that the activity component is cast to when it fills an AddNewWords
 * activity.
 */
package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;

/**
 * Hilt injector for AddNewWords.
 */
public interface AddNewWordsInjector {
    void inject(AddNewWords activity);
}
