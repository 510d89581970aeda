/*
 * Wraps the private "PREFERENCES" SharedPreferences file, the same file that
 * AppSettings.checkFreePeriod writes, and copies stored values into the AppSettings statics in
 * loadState. Getters return stored values with built-in defaults, and each put method writes
 * parallel key and value arrays through one editor before committing with apply. loadState also
 * registers or unregisters a light sensor listener and registers NetworkStatusHelper, so it
 * touches system services as well as preferences. Both fields are fixed at construction.
 */
package billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.injection2.LightSensorListener;

import util.NetworkStatusHelper;

import java.util.Calendar;
import java.util.Objects;

public final class PrefManager {
    public final SharedPreferences preferences;

    public final Context appContext;

    /**
     * Static, so every PrefManager shares one listener, and unregistering removes the very object
     * registered before.
     */
    private static final LightSensorListener lightSensorListener = new LightSensorListener();

    public final void loadState() {
        AppSettings.INSTANCE.setUserName(
                Objects.requireNonNull(preferences.getString("USER_NAME", "")));

        AppSettings.INSTANCE.setGender(
                Objects.requireNonNull(preferences.getString("GENDER", "Male")));

        AppSettings.INSTANCE.setAvatar(
                Objects.requireNonNull(preferences.getString("USER_AVATAR", "male_1")));

        // The theme is stored as a string: "NightModeTheme", which is also the default, maps to 1
        // (THEME_DARKMODE), and any other stored text maps to 2.
        AppSettings.INSTANCE.setActiveTheme(
                Objects.requireNonNull(preferences.getString("ACTIVE_THEME_PREF", "NightModeTheme"))
                        .equals("NightModeTheme") ? 1 : 2);

        AppSettings.hasBeenWelcomed = preferences.getBoolean("HAS_BEEN_WELCOMED", false);

        String accent = preferences.getString("ACTIVE_ACCENT", "GB");
        AppSettings.INSTANCE.setAccent(Objects.requireNonNull(accent));

        // AUTO_TRAINING defaults to true here, unlike the false default in AppSettings, so with no
        // stored key loading turns auto training on.
        AppSettings.autoTraining = isAutoTraining();

        AppSettings.autoDayNightMode = preferences.getBoolean("AUTO_DAY_NIGHT_MODE", false);
        // While automatic day/night is on, light readings set the theme that the next screen takes.
        SensorManager sensorManager = (SensorManager) appContext.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        // Registration follows the value just loaded, so turning the setting off and reloading
        // stops sensor updates.
        if (AppSettings.autoDayNightMode)
            sensorManager.registerListener(lightSensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
        else sensorManager.unregisterListener(lightSensorListener);

        AppSettings.freeTrialAnnounced = preferences.getBoolean("FREE_TRIAL_ANNOUNCED", false);

        AppSettings.leafSystemAnnounced = preferences.getBoolean("LEAF_SYSTEM_ANNOUNCED", false);

        AppSettings.availableLeaves = preferences.getInt("AVAILABLE_LEAVES", 0);

        AppSettings.userProfileIsSet = preferences.getBoolean("USER_PROFILE_IS_SET", false);

        NetworkStatusHelper.register(appContext);

        AppSettings.hasSubscription = preferences.getBoolean("HAS_SUBSCRIPTION", false);

        // The stored text defaults to "||"-separated names, which are split into the list.
        AppSettings.trainingList = NetworkStatusHelper.splitList(getAutoTrainingList());

        AppSettings.freePeriodIsFinished = preferences.getBoolean("FREE_PERIOD_IS_FINISHED", false);

    }

    public final long getNotificationTime() {
        // The default is today at 20:00:00 local time; the millisecond field is left at the
        // current clock's value. A stored value always wins over it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        return preferences.getLong("NOTIFICATION_TIME_PREF", calendar.getTimeInMillis());
    }

    public final boolean isAutoTraining() {
        return preferences.getBoolean("AUTO_TRAINING", true);
    }

    public final String getAutoTrainingList() {
        String list = preferences.getString(
                "AUTOTRAINING_LIST", "Multiple Choice||Spelling||Pronunciation");
        return Objects.requireNonNull(list);
    }

    public final int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public final boolean isSubscribed() {
        return preferences.getBoolean("HAS_SUBSCRIPTION", false);
    }

    public final boolean isFirstPractice() {
        return preferences.getBoolean("IS_FIRST_PRACTICE", true);
    }

    /**
     * Keys and values are parallel: a values array shorter than keys throws
     * ArrayIndexOutOfBoundsException, and extra values are ignored. One editor means all pairs are
     * applied together.
     */
    public final void putStrings(String[] keys, String[] values) {
        SharedPreferences.Editor editor = preferences.edit();
        int i = 0;
        for (int length = keys.length; i < length; ++i)
            editor.putString(keys[i], values[i]);
        editor.apply();
    }

    public final void putInts(String[] keys, Integer[] values) {
        SharedPreferences.Editor editor = preferences.edit();
        int i = 0;

        // A null Integer in values throws NullPointerException when unboxed for putInt; the same
        // holds for the Long and Boolean variants.
        for (int length = keys.length; i < length; ++i)
            editor.putInt(keys[i], values[i]);
        editor.apply();
    }

    public final void putLongs(String[] keys, Long[] values) {
        SharedPreferences.Editor editor = preferences.edit();
        int i = 0;

        for (int length = keys.length; i < length; ++i)
            editor.putLong(keys[i], values[i]);
        editor.apply();
    }

    public final void putBooleans(String[] keys, Boolean[] values) {
        SharedPreferences.Editor editor = preferences.edit();
        int i = 0;

        for (int length = keys.length; i < length; ++i)
            editor.putBoolean(keys[i], values[i]);
        editor.apply();
    }

    public PrefManager(Context context) {
        appContext = context;
        // The context is kept as given, while the sensor lookup in loadState goes through its
        // application context.
        preferences = context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
    }
}
