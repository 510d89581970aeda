/*
 * Replaces the transport runtime's TransportContext, which no registry serves: the backend and
 * priority that events are stored under.
 */
package transport;

public final class TransportContext {
    private final String backendName;
    private final int priority;

    public TransportContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public int getPriority() {
        return priority;
    }
}
