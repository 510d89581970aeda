/*
 * Replaces firebase-common's FirebaseApp where app/perf/PerfInitializer.java reaches its private
 * members (the served class keeps them private): b() (getInstance), a() (checkNotDeleted) and d
 * (its component container, whose get is b()).
 */
package d7;

public class d_2 {
    public Components d;

    public static d_2 b() {
        // Null here; FirebaseApp.getInstance throws instead.
        return null;
    }

    public void a() {
    }

    public static class Components {
        public <T> T b(Class<T> type) {
            return null;
        }
    }
}
