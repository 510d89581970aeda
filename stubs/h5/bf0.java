/*
 * Replaces an ads SDK internal class (obfuscated; play-services-ads not served) with what
 * app/util/DrawableFactory.java uses: a constructor taking an int.
 */
package h5;

public class bf0 {
    public bf0(int kind) {
    }
}
