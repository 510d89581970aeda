/*
 * Opens the served lottie 3.7.0's package-private KeyframesParser to s2.q: a class in Lottie's own
 * package, which calls KeyframesParser.parse with s2.d0_2's value parser as Lottie's (package-private)
 * ValueParser.
 */
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

import s2.d0_2;

public final class KeyframesParserAccess {
    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale, d0_2<T> valueParser, boolean multiDimensional) throws IOException {
        return KeyframesParser.parse(reader, composition, scale, valueParser::parse, multiDimensional);
    }
}
