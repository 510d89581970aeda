/*
 * Turns the granted flag of a permission request into a screen update, dispatching on variant to
 * the object that made the request, which is kept untyped as target.
 */
package s7;

import androidx.activity.result.ActivityResultCallback;

import app.onboarding.MicPermissionFragment;

/**
 * Answer of a permission request; the variant names the screen that asked (4: the onboarding
 * microphone page).
 */
public final class PermissionResultHandler implements ActivityResultCallback<Boolean> {
    public final int variant;
    public final Object target;

    public PermissionResultHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (this.variant == 4) {
            // Variant 4 needs a MicPermissionFragment target or this cast throws
            // ClassCastException; every other variant ignores the result.
            MicPermissionFragment fragment = (MicPermissionFragment) this.target;
            // Only a granted permission changes the page; a refusal leaves the grant button as it is.
            if (granted) {
                fragment.showThankYou();
            }
        }
    }
}
