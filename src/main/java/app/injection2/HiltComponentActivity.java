/*
 * Base activity that owns the dependency-injection component for its subclasses. The constructor
 * queues ChangeCourseInjectionCallback, so injection runs once when the context is available, and
 * that callback casts the activity to ChangeMyCourse. generatedComponent lazily builds one
 * ActivityComponentManager, and the default ViewModel factory is wrapped so view models can come
 * from that component.
 */
package app.injection2;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.factory.ActivityViewModelFactories;

public abstract class HiltComponentActivity extends AppCompatActivity implements GeneratedComponentManager {
    public boolean injected;

    public HiltComponentActivity(){
        this.injected = false;
        this.addOnContextAvailableListener(new ChangeCourseInjectionCallback(this));
    }

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent(){
        // Double-checked locking: the volatile field plus componentLock let only one manager be
        // created even if two threads race here.
        if (componentManager == null) {
            synchronized(componentLock) {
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
