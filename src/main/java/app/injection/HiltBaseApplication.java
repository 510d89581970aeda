package app.injection;

import android.app.Application;

import com.cydaria.cydariaVocab.HiltApplication;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
/**
 * Base application that builds the root component lazily through its component manager.
 */
public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
            });

    @Override
    public final Object getGeneratedComponent() {
        return componentManager.f();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.f()).injectApplication((HiltApplication) this);
        super.onCreate();
    }
}
