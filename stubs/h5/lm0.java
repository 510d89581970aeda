/*
 * Replaces an unidentified R8-merged singleton (guess: Lottie's IntegerParser, whose ValueParser type
 * is package-private in the served AAR) with the instance app/util/DrawableFactory.java passes as a
 * value parser: y, the served IntegerParser.
 */
package h5;

import com.airbnb.lottie.parser.IntegerParser;

import s2.d0_2;

public final class lm0 {
    public static final d0_2<Integer> y = IntegerParser.INSTANCE::parse;
}
