/*
 * Replaces the ads SDK's copy of ExoPlayer's Atom.LeafAtom (not served) with the field that
 * app/core/Rc4Stream.java reads.
 */
package app.core;

public class DataAtom {
    public Object data;
}
