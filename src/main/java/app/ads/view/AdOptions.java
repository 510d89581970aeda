/*
 * Freezes a set of ad presentation options: callers fill the public fields of the mutable Builder,
 * then the constructor copies each into a final field, so reassigning a Builder field afterwards
 * does not change an AdOptions already built.
 */
package app.ads.view;

import f4.p_2;

public final class AdOptions {

    public final boolean startMuted;
    public final int adChoicesPlacement;
    public final boolean requestCustomMuteThisAd;
    public final int mediaAspectRatio;
    public final p_2 videoOptions;
    public final boolean returnUrlsForImageAssets;

    public AdOptions(Builder builder) {
        this.startMuted = builder.startMuted;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.requestCustomMuteThisAd = builder.requestCustomMuteThisAd;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.videoOptions = builder.videoOptions;
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
    }

    public static final class Builder {
        /**
         * Has no initializer, so it stays null unless a caller assigns it; the constructor copies
         * this reference, so both objects then point at the same p_2.
         */
        public p_2 videoOptions;
        public boolean startMuted = false;
        public int adChoicesPlacement = 0;
        public boolean requestCustomMuteThisAd = false;
        public int mediaAspectRatio = 1;
        public boolean returnUrlsForImageAssets = false;
    }
}
