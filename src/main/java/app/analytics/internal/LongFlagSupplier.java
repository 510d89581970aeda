/*
 * Supplies a flag value on each getValue call by returning p9_2.w.zza_3().a().
 */
package app.analytics.internal;

import m5.p9_2;

public final class LongFlagSupplier implements ValueHandler {
    public static final ValueHandler INSTANCE = new LongFlagSupplier();

    @Override
    public final Object getValue() {
        final TypedKey<Long> key = KeyHolder.longKey;
        return p9_2.w.zza_3().a();
    }
}
