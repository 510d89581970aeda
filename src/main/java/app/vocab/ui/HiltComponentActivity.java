/*
 * Base activity for AddNewWords that creates its ActivityComponentManager on first use and
 * registers a listener that injects the activity once its context is available. generatedComponent
 * uses double-checked locking on componentLock with a volatile field, so concurrent first calls
 * build only one manager. The default view model factory is wrapped by ActivityViewModelFactories
 * around the factory from the superclass.
 */
package app.vocab.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.factory.ActivityViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Hilt base activity for AddNewWords; builds the activity component lazily.
 */
public abstract class HiltComponentActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by AddNewWordsInjectionListener so that injection runs at most once.
     */
    public boolean injected = false;

    public HiltComponentActivity() {
        // Registered in the constructor so that the listener is in place before the context
        // becomes available.
        addOnContextAvailableListener(new AddNewWordsInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from replacing a manager another thread has just created.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ActivityViewModelFactories.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
