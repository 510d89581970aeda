/*
 * Shared failure listener that drops the exception without logging or rethrowing it.
 */
package app.feedback;


import com.google.android.gms.tasks.OnFailureListener;

public final class SilentFailureListener implements OnFailureListener {
    public static final SilentFailureListener INSTANCE = new SilentFailureListener();

    @Override // tasks.OnFailureListener
    public final void onFailure(Exception it) {
    }
}
