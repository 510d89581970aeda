/*
 * Replaces an unidentified R8-merged singleton (guess: Lottie's ColorParser, whose ValueParser type
 * is package-private in the served AAR) with the instance app/util/DrawableFactory.java passes as a
 * value parser: z.
 */
package cd;

import s2.d0_2;

public final class f_2 {
    public static d0_2 z;
}
