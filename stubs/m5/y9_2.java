/*
 * Replaces a play-services-measurement flag class (an obfuscated internal of the served AAR) with
 * the chain app/ui/CodecStrings.java and app/util/DrawableFactory.java read: w (the flag
 * supplier), zza_3() and K() or j() (the values).
 * The file names no type for the steps; they are nested here.
 */
package m5;

public final class y9_2 {
    /**
     * Null until assigned; the library's starts set.
     */
    public static Supplier w;

    public interface Supplier {
        Flags zza_3();
    }

    public interface Flags {
        long K();

        long j();
    }
}
