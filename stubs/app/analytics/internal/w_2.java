/*
 * Replaces an unidentified R8-merged singleton (guess: Lottie's FloatParser, whose ValueParser type
 * is package-private in the served AAR) with the instance app/util/DrawableFactory.java passes as a
 * value parser: w.
 */
package app.analytics.internal;

import s2.d0_2;

public final class w_2 {
    public static d0_2 w;
}
