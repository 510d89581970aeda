/*
 * Replaces an unidentified R8-merged singleton (guess: Lottie's ColorParser, whose ValueParser type
 * is package-private in the served AAR) with the instance app/util/DrawableFactory.java passes as a
 * value parser: z, the served ColorParser.
 */
package cd;

import com.airbnb.lottie.parser.ColorParser;

import s2.d0_2;

public final class f_2 {
    public static final d0_2<Integer> z = ColorParser.INSTANCE::parse;
}
