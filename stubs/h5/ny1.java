/*
 * Replaces an ads SDK internal interface (obfuscated; play-services-ads not served) that
 * app/ui/CodecStrings.java implements. No member of it is called.
 */
package h5;

public interface ny1 {
}
