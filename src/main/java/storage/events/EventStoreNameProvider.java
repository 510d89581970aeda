/*
 * Injection provider returning a fixed name string for the event store, with a nested holder
 * exposing a shared instance.
 */
package storage.events;

import javax.inject.Provider;

public final class EventStoreNameProvider implements Provider {

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class EventStoreNameHolder {
        public static final EventStoreNameProvider INSTANCE = new EventStoreNameProvider();
    }
}
