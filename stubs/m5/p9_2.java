/*
 * Replaces a play-services-measurement flag class (an obfuscated internal of the served AAR) with
 * the chain app/analytics/internal/LongFlagSupplier.java reads: w (the flag supplier), zza_3() and
 * a() (the value). The file names no type for the steps; they are nested here.
 */
package m5;

public final class p9_2 {
    /**
     * Null until assigned; the library's starts set.
     */
    public static Supplier w;

    public interface Supplier {
        Flags zza_3();
    }

    public interface Flags {
        long a();
    }
}
