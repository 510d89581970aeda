/*
 * Replaces an ads SDK internal (obfuscated; play-services-ads not served) that
 * app/ui/CodecStrings.java takes as a parameter. No member of it is called.
 */
package h5;

public class xe2 {
}
