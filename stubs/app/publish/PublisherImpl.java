/*
 * Replaces firebase-common's DefaultUserAgentPublisher, whose constructor is package-private in the
 * served AAR: the constructor that app/abt/AbtComponentFactory.java calls.
 */
package app.publish;

import java.util.Set;

public class PublisherImpl {
    /**
     * Ignores both arguments. The firebase-common publisher keeps them to build its user-agent
     * string.
     */
    public PublisherImpl(Set<EventPublisher> versions, PublisherFactory registrar) {
    }
}
