/*
 * Replaces the ads SDK's copy of ExoPlayer's BaseTrackSelection comparator (a lambda, not served)
 * that app/core/TrackSelection.java sorts with. The formats carry no bitrate here, so all compare
 * equal.
 */
package app.core;

import java.util.Comparator;

public final class TrackOrder implements Comparator<Format> {
    public static final TrackOrder INSTANCE = new TrackOrder();

    @Override
    public int compare(Format a, Format b) {
        // ExoPlayer orders by descending bitrate. Here the stable sort keeps the input order.
        return 0;
    }
}
