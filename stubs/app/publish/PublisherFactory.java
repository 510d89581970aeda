/*
 * Replaces firebase-common's GlobalLibraryVersionRegistrar as R8 left it for
 * app/abt/AbtComponentFactory.java: its singleton field and (merged) constructor, both private in
 * the served AAR.
 */
package app.publish;

public final class PublisherFactory {
    public static volatile PublisherFactory INSTANCE;

    public PublisherFactory(int kind, Object unused) {
    }
}
