/*
 * Replaces the ads SDK's copy of ExoPlayer's Util (obfuscated; play-services-ads not served) with
 * the method app/ui/CodecStrings.java calls: b = formatInvariant (String.format in Locale.US).
 */
package h5;

import java.util.Locale;

public final class ck1 {
    public static String b(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
