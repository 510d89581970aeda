/*
 * Supplies Firebase components, with the kind chosen at construction deciding what create builds.
 * Kind 0 hands the container to AbtRegistrar.a, and any other kind builds a PublisherImpl from
 * every registered EventPublisher plus one PublisherFactory that is created lazily and then
 * shared.
 */
package app.abt;

import com.google.firebase.abt.component.AbtRegistrar;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.publish.EventPublisher;
import app.publish.PublisherFactory;
import app.publish.PublisherImpl;

public final class AbtComponentFactory implements ComponentFactory {
    public final int kind;

    public AbtComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer col) {
        // Only 0 is matched, so kind 1 and any other value all take the publisher path.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(col);
            default:
                Set init = col.setOf(EventPublisher.class);
                PublisherFactory publisherFactory = PublisherFactory.INSTANCE;
                // The second null check inside the lock stops two racing threads from each
                // creating and storing their own factory.
                if (publisherFactory == null) {
                    synchronized (PublisherFactory.class) {
                        publisherFactory = PublisherFactory.INSTANCE;
                        if (publisherFactory == null) {
                            publisherFactory = new PublisherFactory(0, null);
                            PublisherFactory.INSTANCE = publisherFactory;
                        }
                    }
                }
                return new PublisherImpl(init, publisherFactory);
        }
    }

    /**
     * Shared instances for the two paths, so callers need not construct factories.
     */
    public static final AbtComponentFactory ABT_FACTORY = new AbtComponentFactory(0);
    public static final AbtComponentFactory PUBLISHER_FACTORY = new AbtComponentFactory(1);
}
