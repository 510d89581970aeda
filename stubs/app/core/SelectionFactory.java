/*
 * Replaces the ads SDK's copy of ExoPlayer's TrackSelection.Factory (not served), the constructor
 * argument of app/core/StateCodec.java. No member of it is called.
 */
package app.core;

public interface SelectionFactory {
}
