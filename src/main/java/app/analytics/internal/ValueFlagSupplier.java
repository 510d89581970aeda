/*
 * Supplies a flag value by returning sb_2.w.v.zza_3().zza() each time getValue is called.
 */
package app.analytics.internal;

import m5.sb_2;

public final class ValueFlagSupplier implements ValueHandler {
    public static final ValueHandler INSTANCE = new ValueFlagSupplier();

    @Override
    public final Object getValue() {
        final TypedKey<Long> key = KeyHolder.longKey;
        return sb_2.w.v.zza_3().zza();
    }
}
