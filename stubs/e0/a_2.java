/*
 * Replaces androidx.core's ContextCompat as R8 left it for app/analytics/CollectionSettings.java:
 * its private lock (a) and Api24Impl.createDeviceProtectedStorageContext (d_2.a), which the served
 * androidx.core keeps private.
 */
package e0;

import android.content.Context;

public final class a_2 {
    public static final Object a = new Object();

    public static final class d_2 {
        public static Context a(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
