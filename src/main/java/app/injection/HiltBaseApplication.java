/*
 * Application base class that owns the root dependency component, builds it lazily through
 * ApplicationComponentManager, and runs application injection in onCreate before the platform's
 * own onCreate work.
 */
package app.injection;

import android.app.Application;

import com.cydaria.cydariaVocab.HiltApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                // Builds the root component over the application context, once, on first use.
                @Override
                public Object get() {
                    return new AppComponent(new ApplicationContextModule(HiltBaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate(), so the root component exists by then at the latest;
     * later generatedComponent() calls return that same cached instance.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.generatedComponent()).injectApplication((HiltApplication) this);
        super.onCreate();
    }
}
