/*
 * Replaces transport-runtime's EventStoreConfig, which is package-private there: the limits that
 * storage/events/EventStoreConfigImpl.java implements, and the default value that
 * EventStoreConfigProvider returns (the library's defaults).
 */
package storage.events;

public abstract class EventStoreConfig {
    public static final EventStoreConfig DEFAULT =
            new EventStoreConfigImpl(10 * 1024 * 1024L, 200, 10000, 7 * 24 * 60 * 60 * 1000L, 80 * 1024);

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
