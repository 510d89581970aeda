/*
 * Records one sighting of an ad id on the owner's maps: x counts sightings per id, w keeps the
 * time an id was first counted, and y holds the time x last went from empty to non-empty.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class AdCountTask implements Runnable {
    public final y_2 owner;
    public final String adId;
    public final long timestamp;

    @Override
    public void run() {
        y_2 propertyRegister = owner;
        String adId = this.adId;
        long currentTime = timestamp;

        propertyRegister.g();
        Preconditions.checkNotEmpty(adId);
        if (propertyRegister.x.isEmpty()) {
            propertyRegister.y = currentTime;
        }

        // Known ids always increment, even at the cap; a new id is rejected with a warning once
        // 100 distinct ids are tracked, so the 101st id gets neither a count nor a time.
        Integer currentCount = propertyRegister.x.get(adId);
        if (currentCount != null) {
            propertyRegister.x.put(adId, currentCount + 1);
        } else if (propertyRegister.x.size() >= 100) {
            propertyRegister.v.c().D.a("Too many ads visible");
        } else {
            propertyRegister.x.put(adId, 1);
            propertyRegister.w.put(adId, currentTime);
        }
    }

    public AdCountTask(y_2 owner, String adId, long timestamp) {
        this.owner = owner;
        this.adId = adId;
        this.timestamp = timestamp;
    }
}
