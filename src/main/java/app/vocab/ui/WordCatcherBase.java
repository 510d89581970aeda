/*
 * Base activity for WordCatcher that creates its ActivityComponentManager the first time
 * generatedComponent is called and registers a listener that injects the activity once its context
 * exists. Creation is guarded by a volatile field that is checked again inside a lock on
 * componentLock, so only one manager is built. The default view model factory is wrapped by
 * ActivityViewModelFactories around the superclass factory.
 */
package app.vocab.ui;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;
import viewmodel.factory.ActivityViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Hilt base activity for WordCatcher; builds the activity component lazily.
 */
public abstract class WordCatcherBase extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by WordCatcherInjectionListener to keep injection to a single run.
     */
    public boolean injected = false;

    public WordCatcherBase() {
        // Set up in the constructor so that the listener is registered before the context becomes
        // available.
        addOnContextAvailableListener(new WordCatcherInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The inner check keeps a thread that waited on the lock from creating a second
                // manager.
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
