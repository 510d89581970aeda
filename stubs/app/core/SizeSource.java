/*
 * Replaces the ads SDK's copy of ExoPlayer's AtomParsers.SampleSizeBox (not served), which
 * app/core/Rc4Stream.java implements.
 */
package app.core;

public interface SizeSource {
    int nextSize();

    int count();

    boolean isFixed();
}
