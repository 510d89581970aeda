/*
 * Supplies a flag value by calling ba_2.w.v.zza_3().zza() on each getValue call and narrowing the
 * result to int.
 */
package app.analytics.internal;

import m5.ba_2;

public final class IntFlagSupplier implements ValueHandler {
    public static final ValueHandler INSTANCE = new IntFlagSupplier();

    @Override
    public final Object getValue() {
        final TypedKey<Long> key = KeyHolder.longKey;
        return ((int) ba_2.w.v.zza_3().zza());
    }
}
