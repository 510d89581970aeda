/*
 * Hands back the value Flags.SUPPLIER holds, read anew on each getValue call, and INSTANCE is one
 * shared instance without state.
 */
package app.core;

import app.analytics.internal.KeyHolder;
import app.analytics.internal.TypedKey;
import app.analytics.internal.ValueHandler;
import app.measurement.Flags;

/**
 * Supplies a value read from {@link Flags}.
 */
public final class VersionSupplier implements ValueHandler {

    public static final IndexedHandler zeroSupplier = new IndexedHandler(0);
    public static final IntArrayHandler intSupplier = new IntArrayHandler(5);

    public static final ValueHandler INSTANCE = new VersionSupplier();

    @Override
    public Object getValue() {
        TypedKey<Long> key = KeyHolder.KEY;
        return Flags.SUPPLIER.get().value();
    }
}
