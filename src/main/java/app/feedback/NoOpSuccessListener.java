/*
 * Shared success listener with an empty body, so a completed write has no visible effect.
 */
package app.feedback;


import com.google.android.gms.tasks.OnSuccessListener;

public final class NoOpSuccessListener implements OnSuccessListener<Void> {
    public static final NoOpSuccessListener INSTANCE = new NoOpSuccessListener();

    @Override // tasks.OnSuccessListener
    public final void onSuccess(Void unused) {
    }
}
