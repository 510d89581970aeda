/*
 * Replaces play-services-basement's platform lifecycle fragment (an obfuscated internal of the
 * served AAR, tag "LifecycleFragmentImpl") with what storage/internal/ActivityStopRegistry.java
 * uses: its constructor, the per-activity cache fragmentsByActivity, and the LifecycleFragment it
 * is. It keeps the callbacks added to it and tells them when the fragment stops.
 */
package lifecycle;

import android.app.Activity;
import android.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    public static final WeakHashMap<Activity, WeakReference<LifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();
    private boolean created;
    private boolean started;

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
        return created;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        // Only stop is forwarded here; the library's fragment also forwards create, start, resume
        // and destroy.
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
