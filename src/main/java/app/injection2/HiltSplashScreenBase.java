/*
 * Splash-screen variant of the Hilt activity base. Its constructor registers
 * SplashScreenContextListener, which injects when the context is ready. generatedComponent lazily
 * creates a single ActivityComponentManager to supply that component. The inherited default
 * view-model factory is wrapped by ActivityViewModelFactories.
 */
package app.injection2;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodel.factory.ActivityViewModelFactories;

public abstract class HiltSplashScreenBase extends AppCompatActivity
    implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public HiltSplashScreenBase() {
    addOnContextAvailableListener(new SplashScreenContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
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

  /**
   * SplashScreenContextListener sets this flag so that a repeated context callback does not inject
   * a second time.
   */
  public boolean injected = false;
}
