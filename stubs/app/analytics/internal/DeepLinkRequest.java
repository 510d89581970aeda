/*
 * Replaces play-services-measurement's deferred deep link request (an obfuscated internal of the
 * served AAR) with what DeepLinkResponseHandler.java reads: requester.host. The file names no type
 * for requester; it is nested here.
 */
package app.analytics.internal;

public class DeepLinkRequest {
    public Requester requester;

    public static class Requester {
        public Object host;
    }
}
