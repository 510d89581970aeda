/*
 * Replaces Lottie's ValueParser (package-private in the served lottie 3.7.0): the parser type that
 * app/util/DrawableFactory.java passes to s2.q.a. No member of it is called.
 */
package s2;

public interface d0_2 {
}
