/*
 * Runs as a task that asks the host's signal appender to add signals to a click URI for the
 * wrapped view. It returns the resulting URI only when that URI carries an "ms" query parameter,
 * and otherwise fails.
 */
package app.clicks;

import android.net.Uri;
import android.view.View;

import app.core.SignalException;

import java.util.concurrent.Callable;

import app.ads.AppLogger;

import wrapping.Wrapped;
import wrapping.Wrapper;

public final class ClickUrlAppender implements Callable {
	
    public final ClickHandler host;
    public final Uri uri;
    public final Wrapped view;

    public ClickUrlAppender(ClickHandler host, Uri uri, Wrapped view) {
    	this.host = host;
    	this.uri = uri;
    	this.view = view;
    }

    @Override
    public final Object call() throws Exception {
        ClickHandler handler = this.host;
        Uri uri2 = this.uri;
        Wrapped wrappedView = this.view;
        try {
            // A SignalException is only logged, so the unchanged URI still reaches the check below
            // and fails there.
            uri2 = handler.signalAppender.appendSignals(uri2, handler.context, (View) Wrapper.unwrap(wrappedView), null);
        } catch (SignalException e) {
            AppLogger.logWarning("", e);
        }
        if (uri2.getQueryParameter("ms") != null) {
            return uri2;
        }
        throw new Exception("Failed to append spam signals to click url.");
    }
}
