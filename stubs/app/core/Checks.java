/*
 * Replaces the ads SDK's copy of ExoPlayer's Assertions (not served) with the member that
 * app/core/TrackSelection.java calls.
 */
package app.core;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
