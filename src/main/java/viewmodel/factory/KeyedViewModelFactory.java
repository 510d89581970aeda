package viewmodel.factory;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Set;

// Creates view models whose class names are in the key set with the saved state factory,
// all others with the given fallback factory.
public final class KeyedViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Entries must match Class.getName(), e.g. "pkg.Outer$Inner" for nested classes.
     */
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
        // Bound to the owner's saved state registry, with defaultArgs as the initial arguments.
        this.savedStateFactory =
                new AbstractSavedStateViewModelFactory(owner, defaultArgs) {

                };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The lookup uses the fully qualified class name. Names not in the set always go to
        // delegateFactory.
        if (!hiltViewModelKeys.contains(modelClass.getName())) {
            return delegateFactory.create(modelClass);
        }

        return savedStateFactory.create(modelClass);
    }

    /**
     * Exposes view model providers keyed by name.
     */
    public interface ViewModelMapEntryPoint {
        Map<String, rc.a_2<ViewModel>> getViewModelProviders();
    }
}
