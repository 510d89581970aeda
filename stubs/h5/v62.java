/*
 * Replaces an ads SDK internal (obfuscated; play-services-ads not served) that
 * app/ui/CodecStrings.java casts a value to. No member of it is called.
 */
package h5;

public class v62 {
}
