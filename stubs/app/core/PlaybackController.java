/*
 * Replaces the ads SDK's video controller (obfuscated, not served) with the fields that
 * app/core/StateChangeDispatcher.java reads and writes; Host is the owner it tells when playback
 * ends.
 */
package app.core;

public class PlaybackController {
    public interface Host {
        void onPlaybackEnded();
    }

    public final Object lock = new Object();
    public boolean started;
    public PlaybackCallback callback;
    public Host host;
}
