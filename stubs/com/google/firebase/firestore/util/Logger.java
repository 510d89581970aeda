/*
 * Replaces com.google.firebase:firebase-firestore's util.Logger (not served here): warnings go to
 * the Android log.
 */
package com.google.firebase.firestore.util;

import android.util.Log;

public class Logger {
    private Logger() {
    }

    public static void warn(String tag, String toLog, Object... values) {
        Log.w("Firestore", tag + ": " + (values.length == 0 ? toLog : String.format(toLog, values)));
    }
}
