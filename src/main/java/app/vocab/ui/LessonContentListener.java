package app.vocab.ui;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.LessonContentViewer;

/**
 * Implemented by anything that shows lesson content in a LessonContentViewer.
 */
public interface LessonContentListener {
    void showLessonContent(LessonContentViewer lccv);
}
