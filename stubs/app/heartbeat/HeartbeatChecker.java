/*
 * Replaces firebase-common's HeartBeatInfo as R8 left it for app/heartbeat/HeartbeatLimiter.java:
 * the heartbeat code comes back as an int (1 none, 2 SDK, 3 global, 4 both) where the served
 * interface returns its HeartBeat enum.
 */
package app.heartbeat;

public interface HeartbeatChecker {
    int getFireDecision(String uaString);
}
