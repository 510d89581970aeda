/*
 * Replaces the ExoPlayer metadata entry (inside the ads SDK, not served) that
 * app/core/RecordCreator.java reads from a parcel: its parcel constructor. Not app/ui/CodecStrings.
 */
package app.core;

import android.os.Parcel;

public class CodecStrings {
    /**
     * Ignores the parcel. ExoPlayer's metadata entries read their fields from it.
     */
    public CodecStrings(Parcel parcel) {
    }
}
