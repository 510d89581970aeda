/*
 * Replaces the ads SDK's remote video lifecycle callbacks (obfuscated, not served) that
 * app/core/StateChangeDispatcher.java calls.
 */
package app.core;

import android.os.RemoteException;

public interface PlaybackCallback {
    void onFirstActive() throws RemoteException;

    void onActive() throws RemoteException;

    void onSuspended() throws RemoteException;

    void onEnded() throws RemoteException;

    void onPausedChanged(boolean paused) throws RemoteException;
}
