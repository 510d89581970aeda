package app.factory;

import com.google.android.datatransport.runtime.time.UptimeClock;

import javax.inject.Provider;

/**
 * Each get() call builds a new UptimeClock; only the supplier itself is shared through
 * InstanceHolder.
 */
public final class InstanceSupplier implements Provider {

    public static final class InstanceHolder {
        public static final InstanceSupplier instance = new InstanceSupplier();
    }

    @Override
    public Object get() {
        return new UptimeClock();
    }
}
