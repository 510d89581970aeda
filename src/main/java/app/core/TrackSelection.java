package app.core;

import java.util.Arrays;
import java.util.Objects;

/**
 * A track selection consisting of a {@link TrackGroup} and the selected indices within it.
 */
public class TrackSelection {

    /**
     * The selected {@link TrackGroup}.
     */
    public final TrackGroup trackGroup;
    /**
     * The number of selected tracks within the {@link TrackGroup}.
     */
    public final int length;

    /** The
     * indices of the selected tracks in {@link #trackGroup}, in the order of {@link #tracks}.
     */
    public final int[] indices;
    public final Format[] tracks;

    // lazily initialized hashcode
    public int hashCache;

    /**
     * @param trackGroup The {@link TrackGroup}. Must not be null.
     * @param tracks     The indices of the selected tracks within the {@link TrackGroup}. Must not be null or
     *                   empty. May be in any order.
     * @param type       Not used.
     */
    public TrackSelection(TrackGroup trackGroup, int[] tracks, int type) {
        // assert tracks.length > 0
        int legnth = tracks.length;
        // An empty selection is rejected before any field is assigned.
        Checks.checkArgument(legnth > 0);
        this.trackGroup = Objects.requireNonNull(trackGroup);
        this.length = legnth;
        // Set the tracks, sorted with TrackOrder.
        this.tracks = new Format[length];
        for (int i = 0; i < tracks.length; i++) {
            // Each caller value indexes trackGroup.tracks, so an out-of-range value throws
            // ArrayIndexOutOfBoundsException. Duplicate values give duplicate entries.
            this.tracks[i] = trackGroup.tracks[tracks[i]];
        }
        // Only the copy is sorted, so the order of the caller's array does not matter.
        Arrays.sort(this.tracks, TrackOrder.INSTANCE);
        // Set the indices in the same order.
        this.indices = new int[length];
        for (int i = 0; i < length; i++) {
            Format track = this.tracks[i];
            int index = -1;
            // Every entry of the group is compared; the first identical one gives the index.
            for (int j = 0; j < trackGroup.tracks.length; j++) {
                if (track == trackGroup.tracks[j]) {
                    index = j;
                    break;
                }
            }
          this.indices[i] = index;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TrackSelection other = (TrackSelection) obj;
        // The group is compared by identity, not equals. hashCode uses identityHashCode so that
        // equal selections get equal hashes.
        return trackGroup == other.trackGroup && Arrays.equals(indices, other.indices);
    }

    @Override
    public final int hashCode() {
        // A hash that computes to 0 cannot be told from "not computed", so it is recomputed on
        // every call, with the same result.
        if (hashCache == 0) {
            int result = System.identityHashCode(trackGroup);
            result = 31 * result + Arrays.hashCode(indices);
            hashCache = result;
        }
        return hashCache;
    }

}
