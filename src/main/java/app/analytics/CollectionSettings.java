/*
 * Decides the default data collection flag once, when the object is built. A value stored under
 * "firebase_data_collection_default_enabled" in the preferences file for the persistence key comes
 * first. Failing that, the same key in the application's manifest meta-data is used. Failing both,
 * the flag is true. The context is swapped before the preferences are opened, so on API 24 and
 * above the preferences come from the swapped context.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.events.Publisher;

/**
 * Holds the shared preferences for a persistence key and the default data collection flag,
 * read from those preferences or, if not stored there, from the application's manifest metadata.
 */
public class CollectionSettings {

    public final Context context;
    public final SharedPreferences preferences;
    public final Publisher settingsProvider;

    /**
     * Public and not final, so it can change after the constructor's one-time read; nothing here
     * reloads it.
     */
    public boolean dataCollectionEnabled;

    public CollectionSettings(Context context, String persistenceKey, Publisher settingsProvider) {

        this.context = maybeEnforceDirectBootAware(context);
        // The file name is a fixed prefix plus persistenceKey, so each key gets its own
        // preferences file.
        this.preferences =
                this.context.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + persistenceKey,
                        Context.MODE_PRIVATE);
        this.settingsProvider = settingsProvider;

        // Must run last, because the read uses both context and preferences.
        this.dataCollectionEnabled = readAutoDataCollectionEnabledFromPrefs();

    }

    /**
     * Returns a device protected storage context on API 24 and above, otherwise the given context.
     */
    private Context maybeEnforceDirectBootAware(Context context) {

        // Below API 24 the caller's context is returned unchanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Object lock = e0.a_2.a;
            return e0.a_2.d_2.a(context);
        }

        return context;

    }

    private boolean readAutoDataCollectionEnabledFromPrefs() {

        // The contains check matters: without it, getBoolean's default of true would hide a
        // manifest value whenever no preference is stored.
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            return preferences.getBoolean(
                    "firebase_data_collection_default_enabled", /* defaultValue= */ true);
        }

        try {

            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {

                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                // metaData is null when the manifest declares no meta-data, so each step is
                // checked before the key lookup.
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }

            }

        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing
        }

        // Reached when neither source has the key, there is no PackageManager, or the package
        // lookup throws.
        return true;

    }

}
