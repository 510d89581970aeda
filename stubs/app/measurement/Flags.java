/*
 * Replaces a play-services-measurement flag class (an obfuscated internal of the served AAR) with
 * the chain app/core/VersionSupplier.java reads: SUPPLIER, get() and value(). The file names no
 * type for the steps; they are nested here.
 */
package app.measurement;

public final class Flags {
    public static Supplier SUPPLIER;

    public interface Supplier {
        Values get();
    }

    public interface Values {
        long value();
    }
}
