/*
 * Replaces an ads SDK value class (obfuscated, not served) that app/core/LazyValueSupplier.java
 * creates with its no-argument constructor.
 */
package app.media;

public class MediaDefaults {
}
