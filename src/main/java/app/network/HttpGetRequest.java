/*
 * Performs a blocking HTTPS GET and returns the status code with the body as text. buildUrl
 * appends params as a query string, and execute opens the connection with 10-second connect and
 * read timeouts, sends any headers, reads the whole body as UTF-8 and disconnects in finally.
 * Being blocking, it must not run on the main thread.
 */
package app.network;

import android.util.Log;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {

    public final String url;
    public final Map<String, String> params;
    /**
     * Extra request headers; the map starts empty, and each entry is sent with addRequestProperty
     * before connecting.
     */
    public final Map<String, String> headers;

    public HttpGetRequest(final String url, final Map<String, String> params) {
        this.url = url;
        this.params = params;
        headers = new HashMap<>();
    }

    public HttpResponse execute() throws IOException {
        HttpsURLConnection urlConnection = null;

        try {
            final String urlAddress = buildUrl(url, params);
            // Logs the full URL, params included, only when verbose logging is enabled for the
            // FirebaseCrashlytics tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "GET Request URL: " + urlAddress, (Throwable) null);
            }

            final URL server = new URL(urlAddress);
            // The cast assumes an https URL; other schemes give a connection of another class, and
            // the cast throws.
            urlConnection = (HttpsURLConnection) server.openConnection();
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> iterator : headers.entrySet()) {
                urlConnection.addRequestProperty(iterator.getKey(), iterator.getValue());
            }
            urlConnection.connect();

            final int responseCode = urlConnection.getResponseCode();
            String response = null;
            // For error status codes getInputStream throws IOException, so those responses leave
            // execute as an exception rather than as an HttpResponse.
            try (InputStream inputStream = urlConnection.getInputStream()) {
                if (inputStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    // Read the response body into a StringBuilder
                    StringBuilder stringBuilder = new StringBuilder();
                    char[] buffer = new char[8192];
                    int charsRead;
                    while ((charsRead = reader.read(buffer)) != -1) {
                        stringBuilder.append(buffer, 0, charsRead);
                    }
                    response = stringBuilder.toString();
                }
            }
            return new HttpResponse(responseCode, response);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Keys and values are appended as given, in the map's iteration order and without URL
     * encoding; a null value becomes empty. For example, url /p with a=1 and b=null gives
     * /p?a=1&b=, and url /p?x=2 gives /p?x=2&a=1&b=.
     */
    public final String buildUrl(final String url, final Map<String, String> params) {
        final StringBuilder paramsString = new StringBuilder();
        final Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // The first pair is written without a separator, and each later pair gets a leading &.
        if (iterator.hasNext()) {
            final Map.Entry<String, String> entry = iterator.next();
            paramsString.append(entry.getKey() + "=" + (entry.getValue() != null ? entry.getValue() : ""));
        }
        while (iterator.hasNext()) {
            final Map.Entry<String, String> entry = iterator.next();
            paramsString.append("&" + entry.getKey() + "=" + (entry.getValue() != null ? entry.getValue() : ""));
        }

        final String paramString = paramsString.toString();

        // With no params the url is returned unchanged, so no bare ? is added.
        if (paramString.isEmpty()) {
            return url;
        }

        // An existing query gets the params joined with &, unless url already ends with &.
        if (url.contains("?")) {
            return url + (url.endsWith("&") ? paramString : "&" + paramString);
        } else {
            return url + "?" + paramString;
        }
    }
}
