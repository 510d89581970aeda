package app.session;

import app.core.q3_2;

/**
 * Exposes the data store and app state held by a session.
 */
public interface SessionComponent {

    q3_2 getDataStore();

    AppState getAppState();
}
