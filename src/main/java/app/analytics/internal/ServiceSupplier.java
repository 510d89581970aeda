/*
 * Returns, on every zza_2 call, the value read fresh through the static rc_2.w.v chain; INSTANCE
 * is the shared instance.
 */
package app.analytics.internal;

import m5.rc_2;

public final class ServiceSupplier implements p0_2 {
    public static final p0_2 INSTANCE = new ServiceSupplier();

    @Override
    public final Object zza_2() {
        q0_2<Long> l = s0_2.b;
        return rc_2.w.v.zza_3().zza();
    }
}
