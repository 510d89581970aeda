/*
 * Implements SessionComponent by storing four values at construction. The two interface getters
 * return the SessionData and FeatureFlagData exactly as passed in. creationTime and
 * collectionSettings are reachable only through the public fields, not through the interface.
 */
package app.session;

import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData;
import com.google.firebase.crashlytics.internal.settings.Settings.SessionData;

public class SessionComponentImpl implements SessionComponent {

    public final long creationTime;
    public final SessionSettings collectionSettings;
    public final SessionData dataStore;
    public final FeatureFlagData appState;

    // The two trailing ints are accepted but not stored.
    public SessionComponentImpl(
        long creationTime,
        SessionSettings collectionSettings,
        SessionData dataStore,
        FeatureFlagData appState,
        int flags,
        int options
    ) {
        this.creationTime = creationTime;
        this.collectionSettings = collectionSettings;
        this.dataStore = dataStore;
        this.appState = appState;
    }

    @Override
    public SessionData getDataStore() {
        return dataStore;
    }

    @Override
    public FeatureFlagData getAppState() {
        return appState;
    }
}
