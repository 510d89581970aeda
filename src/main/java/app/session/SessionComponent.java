/*
 * Gives access to a session's stored data and feature-flag data through two getters.
 */
package app.session;

import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData;
import com.google.firebase.crashlytics.internal.settings.Settings.SessionData;

public interface SessionComponent {

    SessionData getDataStore();

    FeatureFlagData getAppState();
}
