/*
 * Replaces Crashlytics' AppSettingsData (settings.model, dropped in 18.3; the served 18.4.3 has no
 * counterpart), the app settings that app/session/SessionComponentImpl.java holds. No member of it
 * is called.
 */
package app.session;

public class SessionSettings {
}
