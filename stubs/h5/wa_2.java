/*
 * Replaces an ads SDK internal (obfuscated; play-services-ads not served): the splitter type
 * app/ui/CodecStrings.java passes on to h5.wl1. No member of it is called.
 */
package h5;

public class wa_2 {
}
