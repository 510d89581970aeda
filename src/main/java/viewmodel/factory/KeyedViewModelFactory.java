/*
 * Routing by class name happens in create, and the inner saved-state factory does the dependency
 * lookup for matching classes, so the key set and the component's provider map must list the same
 * names.
 */
package viewmodel.factory;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

// Creates view models whose class names are in the key set with the saved state factory,
// all others with the given fallback factory.
public final class KeyedViewModelFactory implements ViewModelProvider.Factory {
    public final Set<String> hiltViewModelKeys;
    public final ViewModelProvider.Factory delegateFactory;
    public final AbstractSavedStateViewModelFactory savedStateFactory;

    public KeyedViewModelFactory(
            SavedStateRegistryOwner owner,
            Bundle defaultArgs,
            Set<String> hiltViewModelKeys,
            ViewModelProvider.Factory factory,
            ViewModelComponentBuilder componentBuilder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = factory;
        this.savedStateFactory =
                new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
                    // Builds a view-model component for the saved state and takes the view model's
                    // provider from that component's map, keyed by class name.
                    @Override
                    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                        // A new component is built for each view model, bound to the
                        // SavedStateHandle made for it, so view models never share a component.
                        ViewModelComponent component = componentBuilder.savedStateHandle(handle).build();
                        // The map is keyed by fully qualified class name, the same string the key
                        // set uses.
                        Provider<? extends ViewModel> provider = EntryPoints.get(component, ViewModelMapEntryPoint.class)
                                .getViewModelProviders().get(modelClass.getName());
                        // A class listed in the key set but absent from the map fails here rather
                        // than falling back to the delegate.
                        if (provider == null) {
                            throw new IllegalStateException("Expected the view model component to provide " + modelClass.getName());
                        }
                        return modelClass.cast(provider.get());
                    }
                };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // For example, if hiltViewModelKeys holds only a.B, a request for a.B takes the
        // saved-state path and a.C goes to the delegate.
        if (!hiltViewModelKeys.contains(modelClass.getName())) {
            return delegateFactory.create(modelClass);
        }

        // AbstractSavedStateViewModelFactory derives the saved-state key from the class's
        // canonical name, so a class without one is rejected.
        return savedStateFactory.create(modelClass);
    }

    public interface ViewModelMapEntryPoint {
        Map<String, Provider<ViewModel>> getViewModelProviders();
    }
}
