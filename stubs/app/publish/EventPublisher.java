/*
 * Replaces firebase-common's LibraryVersion (package-private in the served AAR), the component type
 * whose set app/abt/AbtComponentFactory.java asks for.
 */
package app.publish;

public abstract class EventPublisher {
}
