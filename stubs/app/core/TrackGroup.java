/*
 * Replaces the ads SDK's copy of ExoPlayer's TrackGroup (not served) with the formats that
 * app/core/TrackSelection.java reads.
 */
package app.core;

public class TrackGroup {
    public Format[] tracks;
}
