/*
 * Builds and represents an HTTP URL: a Builder collects scheme, host, an optional port and encoded
 * path segments, and its toString produces the text that HttpUrl keeps as url. The constructor
 * resolves an unset port to the scheme's default and stores percent-decoded copies of the path
 * segments. Equality and hashing depend only on that url string, so two instances are equal
 * exactly when their rendered text matches. Decoding scans first and only copies into an okio
 * Buffer once a character actually needs decoding.
 */
package app.net;

import okio.Buffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HttpUrl {

    public final String scheme;
    public final int port;
    public final List<String> encodedPathSegments;
    public final String url;

    private HttpUrl(Builder builder) {
        // results are discarded
        percentDecode("", 0, 0, false);
        percentDecode("", 0, 0, false);
        this.scheme = builder.scheme;
        // -1 means no explicit port; a scheme other than http or https also ends at -1, since
        // defaultPort returns -1 for it.
        this.port = builder.port != -1 ? builder.port : defaultPort(builder.scheme);
        this.encodedPathSegments = percentDecodeList(builder.encodedPathSegments, false);
        this.url = builder.toString();
    }

    /**
     * Percent-decodes and returns the value starting at {@code pos} and ending at {@code limit - 1}.
     * If {@code pos} is equal to {@code limit}, this returns an empty string.
     */
    public static String percentDecode(String encoded, int pos, int limit,
                                       boolean plusIsSpace) {
        for (int i = pos; i < limit; i++) {
            char c = encoded.charAt(i);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                // Slow path: the character at i requires decoding!
                Buffer out = new Buffer();
                // Everything before i needed no decoding, so it is copied unchanged before the
                // slow path takes over at the first '%' or '+'.
                out.writeUtf8(encoded, pos, i);
                percentDecode(encoded, i, limit, plusIsSpace, out);
                return out.readUtf8();
            }
        }

        // Fast path: no characters in [pos..limit) required decoding.
        return encoded.substring(pos, limit);
    }

    private static void percentDecode(String encoded, int pos, int limit,
                                      boolean plusIsSpace, Buffer out) {
        int codePoint;
        // Advances by whole code points so surrogate pairs are never split; the escape branch adds
        // 2 more to skip both hex digits.
        for (int i = pos; i < limit; i += Character.charCount(codePoint)) {
            codePoint = encoded.codePointAt(i);
            // Needs two characters after the '%' inside the range: for "%41" with limit 3, i=0
            // passes 0+2<3, d1=4, d2=1, and byte 0x41 is written. A '%' near the end or followed
            // by non-hex characters is written literally.
            if (codePoint == '%' && i + 2 < limit) {
                int d1 = hexDigitToInt(encoded.charAt(i + 1));
                int d2 = hexDigitToInt(encoded.charAt(i + 2));
                if (d1 != -1 && d2 != -1) {
                    // Escapes become raw bytes, so a multi-byte sequence such as "%C3%A9" only
                    // turns into one character when readUtf8 decodes the whole buffer.
                    out.writeByte((d1 << 4) + d2);
                    i += 2;
                    continue;
                }
            } else if (codePoint == '+' && plusIsSpace) {
                out.writeByte(' ');
                continue;
            }
            out.writeUtf8CodePoint(codePoint);
        }
    }

    public static int hexDigitToInt(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        // Letters map past the digits, so 'c' gives 10 + 2 = 12; upper and lower case decode
        // alike.
        if (c >= 'a' && c <= 'f') return 10 + c - 'a';
        if (c >= 'A' && c <= 'F') return 10 + c - 'A';
        return -1;
    }

    /**
     * Applies {@link #percentDecode(String, int, int, boolean)} to each non-null element of
     * {@code list} and returns the results as an unmodifiable list.
     */
    public List<String> percentDecodeList(List<String> list, boolean plusIsSpace) {
        List<String> result = new ArrayList<>(list.size());
        for (String s : list) {
            // Null elements stay null, keeping positions aligned with the input list.
            result.add(s != null ? percentDecode(s, 0, s.length(), plusIsSpace) : null);
        }
        return Collections.unmodifiableList(result);
    }

    public static int defaultPort(String scheme) {
        if (scheme.equals("http")) {
            return 80;
        } else if (scheme.equals("https")) {
            return 443;
        } else {
            return -1;
        }
    }

    @Override public boolean equals(Object o) {
        return o instanceof HttpUrl && ((HttpUrl) o).url.equals(url);
    }

    @Override public int hashCode() {
        return url.hashCode();
    }

    @Override public String toString() {
        return url;
    }

    public static final class Builder {

        public String scheme;

        public String host;

        /** The explicitly-specified port, or -1 to imply the scheme's default port. */
        public int port = -1;

        public final List<String> encodedPathSegments = new ArrayList<>();

        public Builder() {
            // A new builder holds one empty segment, so it renders the path as "/".
            encodedPathSegments.add("");
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder();

            result.append(scheme);
            result.append("://");

            // A host containing ':' is wrapped in brackets, the literal form used for IPv6
            // addresses.
            if (host.indexOf(':') != -1) {
                result.append('[');
                result.append(host);
                result.append(']');
            } else {
                result.append(host);
            }

            int effectivePort = port != -1 ? port : defaultPort(scheme);
            // The port is shown only when it differs from the scheme default: https with 443
            // prints nothing, https with 8443 prints ":8443", and an unset port on an unknown
            // scheme compares -1 with -1 and prints nothing.
            if (effectivePort != defaultPort(scheme)) {
                result.append(':');
                result.append(effectivePort);
            }

            List<String> pathSegments = this.encodedPathSegments;
            for (int i = 0, size = pathSegments.size(); i < size; i++) {
                // Every segment gets a leading slash, so ["a", "b"] renders as "/a/b".
                result.append('/');
                result.append(pathSegments.get(i));
            }

            return result.toString();
        }
    }
}
