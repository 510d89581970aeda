/*
 * Replaces a class R8 merged into play-services-measurement's flag supplier (an obfuscated
 * internal of the served AAR) with what app/core/VersionSupplier.java uses: a constructor taking an
 * int.
 */
package app.core;

public class IndexedHandler {
    public IndexedHandler(int kind) {
    }
}
