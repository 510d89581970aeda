/*
 * Replaces an unidentified R8-merged singleton (guess: Lottie's FloatParser, whose ValueParser type
 * is package-private in the served AAR) with the instance app/util/DrawableFactory.java passes as a
 * value parser: w, the served FloatParser.
 */
package app.analytics.internal;

import com.airbnb.lottie.parser.FloatParser;

import s2.d0_2;

public final class w_2 {
    public static final d0_2<Float> w = FloatParser.INSTANCE::parse;
}
