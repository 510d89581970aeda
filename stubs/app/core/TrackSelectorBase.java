/*
 * Replaces the ads SDK's copy of ExoPlayer's TrackSelector (not served), the base of
 * app/core/StateCodec.java.
 */
package app.core;

public abstract class TrackSelectorBase {
}
