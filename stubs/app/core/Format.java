/*
 * Replaces the ads SDK's copy of ExoPlayer's Format (not served), the track type of
 * app/core/TrackSelection.java. No member of it is called.
 */
package app.core;

public class Format {
}
