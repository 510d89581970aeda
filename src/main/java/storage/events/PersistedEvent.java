package storage.events;

import com.google.auto.value.AutoValue;

/**
 * An event stored together with its id and transport context.
 */
@AutoValue
public abstract class PersistedEvent {

    /**
     * AutoValue_PersistedEvent implements these getters and rejects a null event or context.
     */
    public abstract transport.Event getEvent();

    public abstract long getEventId();

    public abstract transport.TransportContext getTransportContext();
}
