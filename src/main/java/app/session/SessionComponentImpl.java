package app.session;

import app.core.q3_2;

/**
 * Holds the values passed at construction. All fields are final, so they stay fixed for the life
 * of the object.
 */
public class SessionComponentImpl implements SessionComponent {

    public final long creationTime;
    public final SessionSettings collectionSettings;
    public final q3_2 dataStore;
    public final AppState appState;

    // The two trailing ints are accepted but not stored.
    public SessionComponentImpl(
        long creationTime,
        SessionSettings collectionSettings,
        q3_2 dataStore,
        AppState appState,
        int flags,
        int options
    ) {
        this.creationTime = creationTime;
        this.collectionSettings = collectionSettings;
        this.dataStore = dataStore;
        this.appState = appState;
    }

    @Override
    public q3_2 getDataStore() {
        return dataStore;
    }

    @Override
    public AppState getAppState() {
        return appState;
    }
}
