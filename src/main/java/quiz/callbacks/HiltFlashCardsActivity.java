/*
 * Base activity for flash cards. Its constructor registers FlashCardsContextListener, so injection
 * runs as soon as a context exists. The dependency component is created lazily on first request,
 * and ViewModels come from a factory wrapped around the default one.
 */
package quiz.callbacks;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltFlashCardsActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFlashCardsActivity() {
        this.addOnContextAvailableListener(new FlashCardsContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds only one manager even when threads
        // race, and the check outside the lock avoids locking once the manager exists.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.factory.ActivityViewModelFactories.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
