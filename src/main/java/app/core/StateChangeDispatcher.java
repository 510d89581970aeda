/*
 * Turns one playback state transition into callback notifications on the owning controller,
 * deciding and delivering them while holding the controller's lock. In order, it sends a one-time
 * first-active notice, then an active, suspended or ended notice when the state changed to 1, 2 or
 * 3, and then a paused-changed notice when the paused flag flipped.
 */
package app.core;

import android.os.RemoteException;

public final class StateChangeDispatcher implements Runnable {
        public final PlaybackController owner;
        public final int oldState;
        public final int newState;
        public final boolean wasPaused;
        public final boolean isPaused;
       public StateChangeDispatcher(PlaybackController owner, int oldState, int newState, boolean wasPaused, boolean isPaused) {
            this.owner = owner;
            this.oldState = oldState;
            this.newState = newState;
            this.wasPaused = wasPaused;
            this.isPaused = isPaused;
        }

        @Override
        public final void run() {
            PlaybackController owner = this.owner;
            int oldState = this.oldState;
            int newState = this.newState;
            boolean wasPaused = this.wasPaused;
            boolean isPaused = this.isPaused;
                boolean firstStart;
                boolean nowStarted;
                int notifyActive = 0;
                int notifySuspended = 0;
                int notifyEnded = 0;
                int effectiveState = newState;
                synchronized (owner.lock) {
                    // A first start happens only when the controller has not started yet and the
                    // new state is 1.
                    if (owner.started || newState != 1) {
                        firstStart = false;
                    } else {
                        effectiveState = 1;
                        firstStart = true;
                    }
                    // Notices need an actual change, so old 2 and new 2 send nothing. Old 0 and
                    // new 1 on a fresh controller send onFirstActive and then onActive.
                    if (oldState != newState && effectiveState == 1) {
                        effectiveState = 1;
                        notifyActive = 1;
                    }
                    if (oldState != newState && effectiveState == 2) {
                        notifySuspended = 1;
                    }
                    if (oldState != newState && effectiveState == 3) {
                        notifyEnded = 1;
                    }
                    if (owner.started || firstStart) {
                        nowStarted = true;
                    } else {
                        nowStarted = false;
                    }
                    // started is sticky: this task never clears it, so once it is true no later
                    // run sends onFirstActive.
                    owner.started = nowStarted;
                    // A RemoteException from any callback skips every later notice in this run,
                    // e.g. onPausedChanged after a failing onActive, and is reported instead.
                    try {
                        if (firstStart) {
                            // The callback is reread for each notice, and a null callback just
                            // skips that notice.
                            PlaybackCallback callback = owner.callback;
                            if (callback != null) {
                                callback.onFirstActive();
                            }
                        }
                        if (notifyActive != 0) {
                            PlaybackCallback callback = owner.callback;
                            if (callback != null) {
                                callback.onActive();
                            }
                        }
                        if (notifySuspended != 0) {
                            PlaybackCallback callback = owner.callback;
                            if (callback != null) {
                                callback.onSuspended();
                            }
                        }
                        if (notifyEnded != 0) {
                            PlaybackCallback callback = owner.callback;
                            if (callback != null) {
                                callback.onEnded();
                            }
                            // The host hears of the end even when no callback is set.
                            owner.host.onPlaybackEnded();
                        }
                        // Pause changes are reported apart from the state: old 1 and new 1 with
                        // paused going from false to true send only onPausedChanged(true).
                        if (wasPaused != isPaused) {
                            PlaybackCallback callback = owner.callback;
                            if (callback != null) {
                                callback.onPausedChanged(isPaused);
                            }
                        }
                    }
                    catch (RemoteException e) {
                        app.ads.ErrorReporter.report("#007 Could not call remote method.", e);
                    }
                }
        }
    }
