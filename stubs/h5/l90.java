/*
 * Replaces an unidentified R8-merged singleton (guess: Lottie's PointFParser, whose ValueParser type
 * is package-private in the served AAR) with the instance app/util/DrawableFactory.java passes as a
 * value parser: y.
 */
package h5;

import s2.d0_2;

public final class l90 {
    public static d0_2 y;
}
