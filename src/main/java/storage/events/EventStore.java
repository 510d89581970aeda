/*
 * Contract for persisting transport events per TransportContext: storing, loading and deleting
 * events, recording send failures, tracking each context's next call time and cleaning up. Being
 * Closeable, implementations hold a resource that callers release through close.
 */
package storage.events;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

import java.io.Closeable;

/**
 * Event storing logic
 */
public interface EventStore extends Closeable {

    boolean hasPendingEvents(TransportContext transportContext);

    long getNextCallTime(TransportContext transportContext);

    Iterable<TransportContext> loadActiveContexts();

    PersistedEvent persist(TransportContext transportContext, EventInternal event);

    int cleanUp();

    void delete(Iterable<PersistedEvent> events);

    void recordFailure(Iterable<PersistedEvent> events);

    void recordNextCallTime(TransportContext transportContext, long nextRequestMs);

    Iterable<PersistedEvent> loadEvents(TransportContext transportContext);
}
