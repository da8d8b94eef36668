/*
 * Holds a MediaControllerImplBase and one boolean and forwards them, together with the argument
 * supplied by the caller, to a static method of MediaControllerImplBase chosen by kind. invoke
 * serves listener events, and run serves calls on a remote session. The two methods number kind
 * differently, so a given kind value has a separate meaning in each.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Captures a boolean parameter from a controller for a listener event or a session task.
 */
public final class BooleanSessionTask
    implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask {

  public final int kind;
  public final MediaControllerImplBase base;
  public final boolean flag;

  public BooleanSessionTask(MediaControllerImplBase base, boolean flag, int kind) {
    this.kind = kind;
    this.base = base;
    this.flag = flag;
  }

  @Override
  public void invoke(Object input1) {

    // Kind 0 reports a shuffle-mode change. Any other value, including the 1 and 2 that run
    // recognizes, reports a device-muted change.
    switch (kind) {
      case 0:
        {
          Player.Listener listener = (Player.Listener) input1;
          MediaControllerImplBase.notifyShuffleModeEnabledChanged(base, flag, listener);
          return;
        }

      default:
        {
          Player.Listener listener = (Player.Listener) input1;
          MediaControllerImplBase.notifyDeviceMutedChanged(base, flag, listener);
        }
    }
  }

  @Override
  public void run(IMediaSession iSession, int seq) {
    // Kind 1 sets shuffle mode, kind 2 sets play-when-ready, and any other value, such as 0, sets
    // device muted. In each case seq is passed on unchanged.
    switch (kind) {
      case 1:
        MediaControllerImplBase.setShuffleModeEnabledOnSession(base, flag, iSession, seq);
        break;
      case 2:
        {
          boolean capturedFlag = flag;
          MediaControllerImplBase.setPlayWhenReadyOnSession(base, capturedFlag, iSession, seq);
          return;
        }
      default:
        MediaControllerImplBase.setDeviceMutedOnSession(base, flag, iSession, seq);
    }
  }
}
