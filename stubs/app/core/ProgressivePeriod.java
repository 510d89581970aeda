/*
 * Replaces the ads SDK's copy of ExoPlayer's ExtractorMediaPeriod (not served) with the fields
 * app/core/ProgressiveLoader.java reads to ask it to continue loading.
 */
package app.core;

import android.os.Handler;

public class ProgressivePeriod {
    public long continueLoadingIntervalBytes;
    public Handler handler;
    public Runnable continueLoadingRunnable;
}
