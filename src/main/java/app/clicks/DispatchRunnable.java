/*
 * Packages one deferred call as a Runnable: kind selects the action run performs, target is the
 * object acted on and arg the value passed to it. The actions queue known ad signals at the front
 * of a click handler's future queue, forward a GMSG URL string to a web view's client, relay event
 * payloads or messages to listeners, switch a measurement setting, or notify a task-completion
 * listener under a settings lock.
 */
package app.clicks;

import android.net.Uri;

import app.core.AdSignals;
import app.core.AdWebViewClient;
import app.core.AdWebViewImpl;
import app.core.DeviceInfo;
import app.core.EventPayload;
import app.core.EventRelay;
import app.core.EventSender;
import app.core.FutureQueue;
import app.core.FutureUtils;
import app.core.FutureValue;
import app.core.GmsgDispatcher;
import app.core.MessageListener;
import app.core.WebViewHolder;

import app.ads.AppLogger;

import app.analytics.internal.MeasurementSettings;

import tasks.AppSettings;
import tasks.Task;

public final class DispatchRunnable implements Runnable {
	public final int kind;
    public final Object target;
    public final Object arg;

    // The first two arguments arrive in swapped order here.
    public /* synthetic */ DispatchRunnable(Object obj, Object obj2, int i, android.support.v4.media.a_2 marker) {
        this.kind = i;
        this.arg = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The signals arrive in a one-element array, and a null entry leaves the queue
            // untouched. Otherwise an already-completed future is pushed to the front under the
            // queue's lock, ahead of entries already pending.
            case 0: {
                ClickHandler handler = (ClickHandler) this.target;
                AdSignals[] holder = (AdSignals[]) this.arg;
                AdSignals signals = holder[0];
                if (signals != null) {
                    FutureQueue queue = handler.signalFutures;
                    FutureValue future = FutureUtils.immediate(signals);
                    synchronized (queue) {
                        queue.pending.addFirst(future);
                    }
                }
                return;
            }
            case 1:
                break;
            // The string is parsed into a URI and handed to the web view's client; with no client
            // the message is dropped after an error is logged.
            case 2: {
                GmsgDispatcher dispatcher = (GmsgDispatcher) this.target;
                String str = (String) this.arg;
                WebViewHolder holder = dispatcher.holder;
                Uri uri = Uri.parse(str);
                AdWebViewClient client = ((AdWebViewImpl) holder.webView).webViewClient;
                if (client == null) {
                    AppLogger.logError("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    break;
                }
                client.handleGmsgUri(uri);
                break;
            }
            case 3: {
                EventRelay relay = (EventRelay) this.target;
                EventPayload payload = (EventPayload) this.arg;
                relay.owner.listener.onEvent(payload);
                return;
            }
            // Passes the message string straight to the sender's listener on the current thread.
            case 4: {
                EventSender sender = (EventSender) this.target;
                String message = (String) this.arg;
                MessageListener listener = sender.listener;
                int sdkInt = DeviceInfo.sdkInt;
                listener.onMessage(message);
                return;
            }
            // Here arg is the settings object and target the Boolean flag, so with the
            // three-argument constructor the flag goes first.
            case 5:
                ((MeasurementSettings) this.arg).setEnabled((Boolean) this.target, true);
                return;
            // The null check and the call both run under the settings lock, so they see the same
            // listener as long as writers hold that lock too.
            default:
                synchronized (((AppSettings) this.arg).lock) {
                    AppSettings settings = (AppSettings) this.arg;
                    if (settings.listener != null) {
                        settings.listener.onComplete((Task) this.target);
                    }
                }
                return;
        }
    }

    /**
     * Stores the arguments in order: the first as target, the second as arg.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
    	this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }
}
