/*
 * When a LessonContentViewer's context becomes available, casts the owner's component to
 * LessonContentListener and calls showLessonContent with the activity, at most once per activity.
 */
package app.vocab.ui;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.LessonContentViewer;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Named OnContextAvailableListener for LessonContentViewer activity.
 */
public class LessonContentViewerInjectionListener implements OnContextAvailableListener {
    /**
     * Base activity that supplies the component and the injected flag.
     */
    public final LessonContentViewerBase owner;

    public LessonContentViewerInjectionListener(LessonContentViewerBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // injected is set first, so any further context callbacks on this activity do nothing.
        if (!owner.injected) {
            owner.injected = true;
            ((LessonContentListener) owner.generatedComponent()).showLessonContent((LessonContentViewer) owner);
        }
    }
}
