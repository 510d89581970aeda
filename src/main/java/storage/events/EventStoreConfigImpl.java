/*
 * Value type for the store limits: total storage size in bytes, load batch size, timeout for
 * entering a critical section, event cleanup age and the largest blob size per row. Each field is
 * set once in the constructor and exposed through its getter. equals compares against any
 * EventStoreConfig through the getters, so an instance of another implementation holding the same
 * five values compares equal.
 */
package storage.events;

/**
 * Immutable value holding the limits of the event store.
 */
public final class EventStoreConfigImpl extends EventStoreConfig {

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * No validation is done; zero or negative limits are stored exactly as passed.
     */
    public EventStoreConfigImpl(
            long maxStorageSizeInBytes,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow) {

        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    @Override
    public int getLoadBatchSize() {
        return loadBatchSize;
    }

    @Override
    public int getCriticalSectionEnterTimeoutMs() {
        return criticalSectionEnterTimeoutMs;
    }

    @Override
    public long getEventCleanUpAge() {
        return eventCleanUpAge;
    }

    @Override
    public int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }

    @Override
    public boolean equals(
            Object o) {

        if (o == this) return true;
        if (o instanceof EventStoreConfig) {
            EventStoreConfig that = (EventStoreConfig) o;
            return maxStorageSizeInBytes == that.getMaxStorageSizeInBytes()
                    && loadBatchSize == that.getLoadBatchSize()
                    && criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs()
                    && eventCleanUpAge == that.getEventCleanUpAge()
                    && maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow();
        }
        return false;
    }

    @Override
    public int hashCode() {

        // Unlike AutoValue_PersistedEvent, this accumulates in an int, so each multiplication by
        // 1000003 wraps at 32 bits; changing the order of fields changes every hash value.
        int h$ = 1;
        h$ *= 1000003;
        // Long fields fold their high and low halves with XOR; 1L<<32 contributes 1, while a value
        // below 2^31, such as 5000, contributes itself.
        h$ ^= (int) ((maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes);
        h$ *= 1000003;
        h$ ^= loadBatchSize;
        h$ *= 1000003;
        h$ ^= criticalSectionEnterTimeoutMs;
        h$ *= 1000003;
        h$ ^= (int) ((eventCleanUpAge >>> 32) ^ eventCleanUpAge);
        h$ *= 1000003;
        h$ ^= maxBlobByteSizePerRow;
        return h$;
    }

    @Override
    public String toString() {

        // The text names EventStoreConfig rather than this class, matching the type that equals
        // compares against.
        return "EventStoreConfig{"
                + "maxStorageSizeInBytes=" + maxStorageSizeInBytes + ", "
                + "loadBatchSize=" + loadBatchSize + ", "
                + "criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs + ", "
                + "eventCleanUpAge=" + eventCleanUpAge + ", "
                + "maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
                + "}";
    }
}
