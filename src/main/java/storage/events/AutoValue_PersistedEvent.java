/*
 * Immutable value implementation of PersistedEvent that pairs a stored row id with the transport
 * context and event it was saved under. The constructor rejects a null context or event, so
 * equals, hashCode and toString can dereference both fields without checks. equals accepts any
 * PersistedEvent, not only this class, and compares through the getters, so instances of other
 * implementations with the same values compare equal.
 */
package storage.events;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Objects;

public final class AutoValue_PersistedEvent extends PersistedEvent {

    public final long eventId;
    public final TransportContext transportContext;
    public final EventInternal event;

    public AutoValue_PersistedEvent(
            long eventId,
            TransportContext transportContext,
            EventInternal event) {

        // The id is a primitive long, so it needs no null check and any value, including 0 or
        // negative, is kept as given.
        this.eventId = eventId;
        this.transportContext = Objects.requireNonNull(
                transportContext,
                "Null transportContext"
        );
        this.event = Objects.requireNonNull(
                event,
                "Null event"
        );
    }

    @Override
    public long getEventId() {
        return eventId;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public EventInternal getEvent() {
        return event;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;
            return eventId == that.getEventId()
                    && transportContext.equals(that.getTransportContext())
                    && event.equals(that.getEvent());
        }
        return false;
    }

    @Override
    public int hashCode() {

        // The accumulator is a long, multiplied by 1000003 before each field is mixed in; only the
        // low 32 bits survive the final cast.
        long h$ = 1L;
        h$ *= 1000003L;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, so ids differing
        // only above bit 31 still hash differently; id 1L<<32 folds to 1.
        h$ ^= (int) ((eventId >>> 32) ^ eventId);
        h$ *= 1000003L;
        h$ ^= transportContext.hashCode();
        h$ *= 1000003L;
        h$ ^= event.hashCode();
        return (int) h$;
    }

    @Override
    public String toString() {

        return "PersistedEvent{"
                + "id=" + eventId + ", "
                + "transportContext=" + transportContext + ", "
                + "event=" + event
                + "}";
    }
}
