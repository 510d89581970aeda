/*
 * Base activity for the spelling quiz. It adds SpellingContextListener during construction so
 * injection runs once the context exists. The component manager is created lazily and reused, and
 * ViewModel creation goes through a factory wrapped around the default.
 */
package quiz.callbacks;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltSpellingActivity extends androidx.appcompat.app.AppCompatActivity implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSpellingActivity() {
        addOnContextAvailableListener(new SpellingContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The check outside the lock keeps calls cheap after creation, and the check inside
        // ensures only one manager is ever assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.factory.ActivityViewModelFactories.createActivityViewModelFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
