/*
 * Replaces a play-services-measurement flag class (an obfuscated internal of the served AAR) with
 * the chain app/analytics/internal/ServiceSupplier.java reads: w (its instance), v (the flag supplier),
 * zza_3() and zza() (the value). The file names no type for the steps; they are nested here.
 */
package m5;

public final class rc_2 {
    /**
     * Null until assigned; the library's starts set.
     */
    public static rc_2 w;
    public Supplier v;

    public interface Supplier {
        Flags zza_3();
    }

    public interface Flags {
        long zza();
    }
}
