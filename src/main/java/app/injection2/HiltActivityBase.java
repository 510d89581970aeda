/*
 * Base activity for Hilt injection. The constructor registers a context-available callback for
 * injection. generatedComponent lazily builds one ActivityComponentManager and returns its
 * component. The inherited default view-model factory is wrapped through
 * ActivityViewModelFactories.
 */
package app.injection2;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodel.factory.ActivityViewModelFactories;

public abstract class HiltActivityBase extends AppCompatActivity
    implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public HiltActivityBase() {
    addOnContextAvailableListener(new SettingsInjectionCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field means only one manager is created, even if
    // several threads call at once.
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
    return ActivityViewModelFactories.createActivityViewModelFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;
}
