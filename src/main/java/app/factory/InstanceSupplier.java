package app.factory;

/**
 * Each get() call builds a new Instance; only the supplier itself is shared through
 * InstanceHolder.
 */
public final class InstanceSupplier implements rc.a_2 {

    public static final class InstanceHolder {
        public static final InstanceSupplier instance = new InstanceSupplier();
    }

    @Override
    public Object get() {
        return new Instance();
    }
}
