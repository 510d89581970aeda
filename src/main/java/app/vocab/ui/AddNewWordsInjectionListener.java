/*
 * Injects dependencies into an AddNewWords activity once its context becomes available, using the
 * component that the owning HiltComponentActivity supplies.
 */
package app.vocab.ui;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Named OnContextAvailableListener for AddNewWords activity.
 */
public class AddNewWordsInjectionListener implements OnContextAvailableListener {
    /**
     * Activity that shares the injected flag and component with this listener.
     */
    public final HiltComponentActivity owner;

    public AddNewWordsInjectionListener(HiltComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag is set before inject runs, so later context callbacks on the same
        // activity skip injection.
        if (!owner.injected) {
            owner.injected = true;
            ((AddNewWordsInjector) owner.generatedComponent()).inject((AddNewWords) owner);
        }
    }
}
