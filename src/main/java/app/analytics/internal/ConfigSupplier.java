/*
 * Returns, on every zza_2 call, the value read fresh through the static m9_2.w.v chain; INSTANCE
 * is the shared instance.
 */
package app.analytics.internal;

import m5.m9_2;

public final class ConfigSupplier implements p0_2 {
    public static final p0_2 INSTANCE = new ConfigSupplier();

    @Override
    public final Object zza_2() {
        q0_2<Long> l = s0_2.b;
        return m9_2.w.v.zza_3().zza();
    }
}
