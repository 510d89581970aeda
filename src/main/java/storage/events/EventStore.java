package storage.events;

import java.io.Closeable;

/**
 * Event storing logic
 */
public interface EventStore extends Closeable {

    /**
     * Queries and updates are keyed per TransportContext. The store itself is released through
     * close() from Closeable.
     */
    boolean hasPendingEvents(transport.TransportContext transportContext);

    long getNextCallTime(transport.TransportContext transportContext);

    Iterable<transport.TransportContext> loadActiveContexts();

    PersistedEvent persist(transport.TransportContext transportContext, transport.Event event);

    int cleanUp();

    void delete(Iterable<PersistedEvent> events);

    void recordFailure(Iterable<PersistedEvent> events);

    void recordNextCallTime(transport.TransportContext transportContext, long nextRequestMs);

    Iterable<PersistedEvent> loadEvents(transport.TransportContext transportContext);
}
