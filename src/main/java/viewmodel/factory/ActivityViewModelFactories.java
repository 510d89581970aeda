/*
 * Builds an activity's view-model factory through Hilt: an entry point on the activity's component
 * supplies a ViewModelFactoryCreator, which wraps either the given delegate or a new
 * SavedStateViewModelFactory in a KeyedViewModelFactory that routes by class name.
 */
package viewmodel.factory;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import java.util.Set;

public final class ActivityViewModelFactories {

  public static ViewModelProvider.Factory createActivityViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    FactoryEntryPoint entryPoint = (FactoryEntryPoint) EntryPoints.get(activity, FactoryEntryPoint.class);
    // A missing intent gives null extras, so the saved state factory then starts without default
    // arguments.
    return entryPoint.getFactory().createFactory(activity, activity.getIntent() != null
        ? activity.getIntent().getExtras()
        : null, delegateFactory);
  }

  /**
   * An entry point to get the {@link ViewModelFactoryCreator}.
   */
  public interface FactoryEntryPoint {
    ViewModelFactoryCreator getFactory();
  }

  /**
   * A creator for {@link KeyedViewModelFactory}.
   */
  public static final class ViewModelFactoryCreator {
    public final Application application;
    /**
     * Fully qualified class names of the view models that the component builder should create.
     */
    public final Set<String> hiltViewModelKeys;
    public final ViewModelComponentBuilder componentBuilder;

    public ViewModelFactoryCreator(Application application, Set<String> hiltViewModelKeys, ViewModelComponentBuilder componentBuilder) {
      this.application = application;
      this.hiltViewModelKeys = hiltViewModelKeys;
      this.componentBuilder = componentBuilder;
    }

    public ViewModelProvider.Factory createFactory(SavedStateRegistryOwner owner, Bundle args, ViewModelProvider.Factory factory) {
      // A non-null delegate is used as is; only a null one causes a SavedStateViewModelFactory
      // built from the application, owner and arguments.
      ViewModelProvider.Factory nonDelegateFactory = factory != null
          ? factory
          : new SavedStateViewModelFactory(application, owner, args);

      return new KeyedViewModelFactory(owner, args, hiltViewModelKeys, nonDelegateFactory, componentBuilder);
    }
  }
}
