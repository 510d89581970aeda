/*
 * Logs the message of a failed Firestore task under the tag Alden.
 */
package app.feedback;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;


import com.google.android.gms.tasks.OnFailureListener;

public final class LoggingFailureListener implements OnFailureListener {
    public static final LoggingFailureListener INSTANCE = new LoggingFailureListener();

    @Override // tasks.OnFailureListener
    public final void onFailure(Exception it) {
        String message = it.getMessage();
        // stringPlus joins the two parts with no separator, and a null message is appended as the
        // text null.
        Log.d("Alden", Intrinsics.stringPlus("Error adding document", message));
    }
}
