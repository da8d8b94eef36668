/*
 * Delivers one PlaybackException either to player listeners or to a remote controller callback. As
 * a ListenerSet event, the kind chooses among four static helpers. As a RemoteControllerTask, the
 * kind is ignored and the error goes to a MediaSessionImpl.PlayerListener helper along with the
 * caller's sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class f0_2
    implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {

  public final int a;
  public final PlaybackException b;

  public f0_2(int kind, PlaybackException error) {
    this.a = kind;
    this.b = error;
  }

  @Override
  public void run(MediaSession.ControllerCb callback, int seq) {
    MediaSessionImpl.PlayerListener.d(b, callback, seq);
  }

  @Override
  public void invoke(Object listener) {
    // Kinds 0 and 1 use MediaControllerImplBase helpers; 2 and every other value use
    // MediaControllerImplLegacy helpers.
    switch (a) {
      case 0:
        MediaControllerImplBase.K(b, (Player.Listener) listener);
        return;
      case 1:
        MediaControllerImplBase.G(b, (Player.Listener) listener);
        return;
      case 2:
        MediaControllerImplLegacy.p(b, (Player.Listener) listener);
        return;
      default:
        MediaControllerImplLegacy.k(b, (Player.Listener) listener);
    }
  }
}
