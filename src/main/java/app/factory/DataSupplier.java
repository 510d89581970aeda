package app.factory;

/**
 * Each get() call builds a new Data; only the supplier itself is shared through DataHolder.
 */
public final class DataSupplier implements rc.a_2 {

    public static final class DataHolder {
        public static final DataSupplier instance = new DataSupplier();
    }

    @Override
    public Object get() {
        return new Data();
    }
}
