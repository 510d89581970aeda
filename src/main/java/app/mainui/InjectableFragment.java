/*
 * A base fragment that sets up Hilt injection and a context aware of the fragment's component. On
 * attach, it builds the context wrapper once, reads the get-context flag and injects once.
 * getContext and onGetLayoutInflater then hand out wrapped contexts, so inflated views and lookups
 * see the fragment component. Because contextWrapper and injected are only set once, a repeated
 * attach does no work twice, and attaching to a different activity fails the state check.
 */
package app.mainui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Set;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);

        // Unwraps the stored wrapper down to its activity. If the fragment was attached before,
        // that activity must be the one passed now; otherwise the check below throws.
        Context context = this.contextWrapper;
        if (context != null) {
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                z = false;
            }
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The body runs only once; later attaches reuse the first wrapper and the first flag
        // value.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            Set<Boolean> flags = ((FragmentGetContextFix.FragmentGetContextFixEntryPoint) EntryPointAccessors.fromApplication(super.getContext(), FragmentGetContextFix.FragmentGetContextFixEntryPoint.class)).getDisableFragmentGetContextFix();

            // The flag may be bound at most once.
            Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
            // With no binding, disableGetContextFix becomes true; with exactly one binding, the
            // bound value is used.
            this.disableGetContextFix = !flags.isEmpty() ? ((Boolean) flags.iterator().next()).booleanValue() : true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // The injected flag makes injection happen once, even though both onAttach overloads can
        // run for a single attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((Step1Fragment) this);
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null. If disableGetContextFix is false, this returns
        // null instead of the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
