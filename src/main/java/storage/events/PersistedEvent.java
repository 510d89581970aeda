package storage.events;

import com.google.auto.value.AutoValue;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

/**
 * An event stored together with its id and transport context.
 */
@AutoValue
public abstract class PersistedEvent {

    /**
     * AutoValue_PersistedEvent implements these getters and rejects a null event or context.
     */
    public abstract EventInternal getEvent();

    public abstract long getEventId();

    public abstract TransportContext getTransportContext();
}
