package app.factory;

import com.google.android.datatransport.runtime.time.WallTimeClock;

import javax.inject.Provider;

/**
 * Each get() call builds a new WallTimeClock; only the supplier itself is shared through
 * DataHolder.
 */
public final class DataSupplier implements Provider {

    public static final class DataHolder {
        public static final DataSupplier instance = new DataSupplier();
    }

    @Override
    public Object get() {
        return new WallTimeClock();
    }
}
