/*
 * Handles the server's response to a deferred deep link request on the thread that runs it. If the
 * response is accepted, it parses the JSON body, checks that some installed activity can open the
 * link, then logs a campaign event, stores the link in shared preferences and sends a broadcast.
 * Each failing step logs at its own level and stops processing.
 */
package app.analytics.internal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeepLinkResponseHandler
 implements Runnable
{
   public final DeepLinkRequest source;
   public final int statusCode;
   public final Exception error;
   public final byte[] body;
   /**
    * The constructor stores the headers, but run never reads them.
    */
   public final Map headers;

    public DeepLinkResponseHandler(final DeepLinkRequest source, final int statusCode, final Exception error, final byte[] body, final Map headers) {
        this.source = source;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        final DeepLinkRequest source = this.source;
        final int statusCode = this.statusCode;
        final Exception error = this.error;
        final byte[] body = this.body;
        final AppMeasurementImpl appMeasurement = (AppMeasurementImpl) source.requester.host;
        // Only 200, 204 and 304 go on to parsing. For example, a 500 is logged together with its
        // exception and processing stops.
        if (statusCode != 200 && statusCode != 204 ) {
            if (statusCode == 304) {
            } else {
                appMeasurement.logger().warning.logArgs2("Network Request for Deferred Deep Link failed. response, exception", statusCode, error);
                return;
            }
        }

        if (error == null) {
            // The fetched flag is set as soon as the status is accepted and there is no error,
            // before the body is checked. As a result, an empty, unparsable or unresolvable body
            // still counts as fetched.
            appMeasurement.preferences().deepLinkFetched.set(true);
            if (body != null && body.length != 0) {
                try {
                    // new String(body) decodes the bytes with the platform default charset.
                    final JSONObject jsonObject = new JSONObject(new String(body));
                    final String deepLink = jsonObject.optString("deeplink", "");
                    final String gclid = jsonObject.optString("gclid", "");
                    // A missing timestamp becomes 0.0, and a missing deeplink or gclid becomes an
                    // empty string.
                    final double optDouble = jsonObject.optDouble("timestamp", 0.0);
                    if (TextUtils.isEmpty((CharSequence)deepLink)) {
                        appMeasurement.logger().debug.log("Deferred Deep Link is empty.");
                        return;
                    }
                    final DeepLinkHelper helper = appMeasurement.deepLinkHelper();
                    boolean resolvable = false;
                    if (!TextUtils.isEmpty((CharSequence)deepLink)) {
                        // The link counts as valid only if at least one activity answers a VIEW
                        // intent for its URI. A null or empty list means the link fails
                        // validation.
                        final List<ResolveInfo> queryIntentActivities = helper.measurement.context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                        if (queryIntentActivities != null) {
                            if (!queryIntentActivities.isEmpty()) {
                                resolvable = true;
                            }
                        }
                    }
                    if (resolvable) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("gclid", gclid);
                        bundle.putString("_cis", "ddp");
                        // Logged with origin "auto" as event "_cmp". It carries the gclid and _cis
                        // set to "ddp".
                        appMeasurement.eventLogger.logEvent("auto", "_cmp", bundle);
                        final DeepLinkHelper helper2 = appMeasurement.deepLinkHelper();
                        final String link = deepLink;
                        if (TextUtils.isEmpty((CharSequence)link)) {
                            return;
                        }
                        try {
                            final SharedPreferences.Editor edit = helper2.measurement.context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                            edit.putString("deeplink", link);
                            // The double timestamp is stored as its raw IEEE bit pattern, so
                            // readers must decode it with Double.longBitsToDouble. Reading it as a
                            // plain long gives a meaningless number: 1.5 is stored as
                            // 4609434218613702656, not as 1.
                            edit.putLong("timestamp", Double.doubleToRawLongBits(optDouble));
                            // If commit fails, the method returns without a broadcast, so
                            // listeners are never told about a link that was not stored.
                            if (!edit.commit()) {
                                return;
                            }
                        }
                        catch (RuntimeException e)
                        {
                            helper2.measurement.logger().error.logArgs1("Failed to persist Deferred Deep Link. exception", e);
                            return;
                        }

                        // Sent only after the link and timestamp have been committed, so a
                        // receiver can read them straight from the preferences.
                        final Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                        helper2.measurement.context.sendBroadcast(intent);
                        return;
                    }

                    appMeasurement.logger().warning.logArgs2("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
                    return;
                }
                catch (JSONException e) {
                    appMeasurement.logger().error.logArgs1("Failed to parse the Deferred Deep Link response. exception", e);
                    return;
                }
            }
            appMeasurement.logger().debug.log("Deferred Deep Link response empty.");
        }
        else {
            appMeasurement.logger().warning.logArgs2("Network Request for Deferred Deep Link failed. response, exception", statusCode, error);
        }
    }
}
