/*
 * Injection provider that hands out EventStoreConfig.DEFAULT, throwing NullPointerException if
 * that constant is null. The nested holder exposes one shared provider instance, created when the
 * holder class is first loaded.
 */
package storage.events;

import java.util.Objects;

import javax.inject.Provider;

public final class EventStoreConfigProvider implements Provider {

    @Override
    public final Object get() {
        EventStoreConfig defaultConfig = EventStoreConfig.DEFAULT;
        Objects.requireNonNull(
                defaultConfig,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return defaultConfig;
    }

    public static final class EventStoreConfigHolder {
        public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
    }
}
