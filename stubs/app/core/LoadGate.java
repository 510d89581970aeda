/*
 * Replaces the ads SDK's copy of ExoPlayer's ConditionVariable (not served) with the flag that
 * app/core/ProgressiveLoader.java waits on.
 */
package app.core;

public class LoadGate {
    /**
     * A plain unsynchronized field. ExoPlayer's ConditionVariable blocks and wakes waiting
     * threads.
     */
    public boolean open;
}
