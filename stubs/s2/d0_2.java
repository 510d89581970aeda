/*
 * Replaces Lottie's ValueParser (package-private in the served lottie 3.7.0): the parser type that
 * app/util/DrawableFactory.java passes to s2.q.a, with ValueParser's one method, parse(reader,
 * scale), which s2.q hands on to Lottie's KeyframesParser.
 */
package s2;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface d0_2<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
