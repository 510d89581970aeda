/*
 * Replaces play-services-basement's support-library lifecycle fragment (an obfuscated internal of
 * the served AAR, tag "SupportLifecycleFragmentImpl") with what
 * storage/internal/ActivityStopRegistry.java uses: its constructor, the per-activity cache
 * fragmentsByActivity, and the LifecycleFragment it is. It keeps the callbacks added to it and
 * tells them when the fragment stops.
 */
package lifecycle;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class SupportLifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    public static final WeakHashMap<Activity, WeakReference<SupportLifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    @Override
    public Activity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public <T extends LifecycleCallback> T getCallbackOrNull(String name, Class<T> type) {
        return type.cast(callbacks.get(name));
    }

    @Override
    public void addCallback(String name, LifecycleCallback callback) {
        // A repeated name replaces the callback here; the library's fragment throws
        // IllegalArgumentException instead.
        callbacks.put(name, callback);
    }

    @Override
    public boolean isCreated() {
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED);
    }

    @Override
    public boolean isStarted() {
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only stop is forwarded here; the library's fragment also forwards create, start, resume
        // and destroy.
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
