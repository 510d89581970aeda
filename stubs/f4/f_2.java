/*
 * Replaces play-services-ads' AdSize (not served) with what app/ads/size/AdSize.java uses: the
 * (width, height) constructor and the private format string (c) that its toString returns.
 */
package f4;

public final class f_2 {
    public final String c;

    public f_2(int width, int height) {
        c = (width == -1 ? "FULL" : String.valueOf(width)) + "x" + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as";
    }
}
