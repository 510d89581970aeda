/*
 * Fans out player, session, ad and error callbacks to six listener slots, or passes every call
 * unchanged to a parent ListenerDelegate once setDelegate has set one, so a chain of delegates
 * ends at the first instance with no parent. Each slot is read afresh on each call, so a listener
 * swapped between events takes effect at the next event. Direct listener calls catch
 * RemoteException and NullPointerException and only log them, so such a failure in one listener
 * does not stop the other calls of the same event. Other dispatches hand the slot and a method
 * reference or dispatch object to androidx.navigation.t_2.i.
 */
package app.core;

import android.os.RemoteException;

import app.ads.AdsLog;
import app.session.SessionListener;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards every call to the parent delegate when one is set, and otherwise to the registered
 * listeners.
 */
public final class ListenerDelegate implements AdEventListener, AdListener, DelegateTarget, SessionListener, AdLoadListener, AdStateListener, AdErrorListener {

  /*
   * Listeners.
   */
  public final AtomicReference<VideoListener> videoListener = new AtomicReference<>();
  /**
   * Each slot holds at most one listener, and the direct calls below skip a slot that is empty.
   */
  public final AtomicReference<MetadataListener> metadataListener = new AtomicReference<>();
  public final AtomicReference<PlayerListener> playerListener = new AtomicReference<>();
  public final AtomicReference<AdListener> adListener = new AtomicReference<>();
  public final AtomicReference<SessionListener> sessionListener = new AtomicReference<>();
  public final AtomicReference<CueListener> cueListener = new AtomicReference<>();

  /** A clock */
  public final Clock clock;

  /** Receives all calls instead of the listeners when set. */
  public ListenerDelegate parent;

  /*
   * Constructor.
   */

  public ListenerDelegate(Clock clock) {
    // A new delegate starts without a parent, so it dispatches to its own listeners until
    // setDelegate is called.
    parent = null;
    this.clock = clock;
  }

  @Override
  public void setDelegate(DelegateTarget delegate) {
    // Because of this cast the argument must be a ListenerDelegate or null, and any other
    // DelegateTarget throws ClassCastException. Passing null makes this instance use its own
    // listeners again.
    parent = (ListenerDelegate) delegate;
  }

  @Override
  public void forwardEvent(AdError event) {
    if (parent != null) {
      parent.forwardEvent(event);
    } else {
      // Only the player listener receives errors here, and with no player listener the error is
      // dropped.
      final PlayerListener listener = playerListener.get();
      if (listener == null) return;
      try {
        listener.onError(event);
      } catch (RemoteException e) {
        AdsLog.logd("#007 Could not call remote method.", e);
      } catch (NullPointerException e) {
        AdsLog.logw(
            "NullPointerException occurs when invoking a method from a delegating listener.", e);
      }
    }
  }

  @Override
  public void onStart() {
    if (parent != null) {
      parent.onStart();
    } else {
      // Session listeners hear onStart first, then the player listener gets onOpened followed by
      // onStarted. Each call is guarded separately, so a logged failure in onOpened still lets
      // onStarted run.
      androidx.navigation.t_2.i(sessionListener, SessionListener::onStart);
      final PlayerListener listener = playerListener.get();
      if (listener != null) {
        try {
          listener.onOpened();
        } catch (RemoteException e) {
          AdsLog.logd("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
          AdsLog.logw(
              "NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
      }
      // The slot is read again rather than reusing the earlier local, so a listener set between
      // the two calls receives onStarted.
      final PlayerListener pl = playerListener.get();
      if (pl != null) {
        try {
          pl.onStarted();
        } catch (RemoteException e) {
          AdsLog.logd("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
          AdsLog.logw(
              "NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
      }

    }
  }

  @Override
  public void onStop() {
    if (parent != null) {
      parent.onStop();
    } else {
      final PlayerListener listener = playerListener.get();
      if (listener == null) return;
      try {
        listener.onLeft();
      } catch (RemoteException e) {
        AdsLog.logd("#007 Could not call remote method.", e);
      } catch (NullPointerException e) {
        AdsLog.logw(
            "NullPointerException occurs when invoking a method from a delegating listener.", e);
      }
    }
  }

  public void onPause() {
    if (parent != null) {
      parent.onPause();
    } else {
      // The clock ticks before any listener is told, even when both the metadata and the player
      // slots are empty.
      clock.tick();
      final MetadataListener ml = metadataListener.get();
      if (ml != null) {
        try {
          ml.transact(1, ml.obtainData());
        } catch (RemoteException e) {
          AdsLog.logd("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
          AdsLog.logw(
              "NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
      }
      final PlayerListener pl = playerListener.get();
      if (pl != null) {
        try {
          pl.onClosed();
        } catch (RemoteException e) {
          AdsLog.logd("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
          AdsLog.logw(
              "NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
      }

    }
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onReady() {
  }

  @Override
  public void onPrepared() {
    if (parent != null) {
      parent.onPrepared();
    } else {
      androidx.navigation.t_2.i(sessionListener, SessionListener::onPrepared);
    }
  }

  @Override
  public void onData(AdError event) {
    if (parent != null) {
      parent.onData(event);
    } else {
      // Both steps read the same video slot. The listener first gets the whole error object, then
      // only its code field, and a NullPointerException from either step is logged on its own.
      final VideoListener vl = videoListener.get();
      if (vl != null) {
        try {
          vl.onErrorReported(event);
        } catch (RemoteException e) {
          AdsLog.logd("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
          AdsLog.logw(
              "NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
      }
      final VideoListener elv = videoListener.get();
      if (elv != null) {
        try {
          elv.onErrorCode(event.code);
        } catch (RemoteException e) {
          AdsLog.logd("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
          AdsLog.logw(
              "NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
      }
    }
  }

  @Override
  public void onMetadata(AdMetadata metadata) {
    if (parent != null) {
      parent.onMetadata(metadata);
    } else {
      androidx.navigation.t_2.i(cueListener, new ValueDispatch(metadata, 10));
    }
  }

  @Override
  public void onErrorCode(int code) {
    if (parent != null) {
      parent.onErrorCode(code);
    } else {
      androidx.navigation.t_2.i(
          sessionListener, new IntDispatch(code, 1));
    }
  }

  @Override
  public void onFirstFrame() {
    if (parent != null) {
      parent.onFirstFrame();
    } else {
      androidx.navigation.t_2.i(
          sessionListener, SessionListener::onFirstFrame);
    }
  }

  @Override
  public void onEnded() {
    if (parent != null) {
      parent.onEnded();
    } else {
      // Ended events go only to the ad listener slot, not to the session or player listeners.
      androidx.navigation.t_2.i(
          adListener, AdListener::onEnded);
    }
  }

  public void setVideoListener(VideoCallbacks listener) {
    if (parent != null) {
      parent.setVideoListener(listener);
    } else {
      // While a parent is set, the registration goes to the parent and this instance's video slot
      // is not used.
      androidx.navigation.t_2.i(videoListener, new ObjectDispatch(listener, 5));
    }
  }

}
