/*
 * Replaces the exception of Lottie's JSON reader (package-private in the served lottie 3.7.0) that
 * app/util/DrawableFactory.java declares its parse methods to throw; s2.q throws it with the
 * reader's IOException as its cause.
 */
package t2;

import java.io.IOException;

public class b_2 extends IOException {
    public b_2(IOException cause) {
        super(cause);
    }
}
