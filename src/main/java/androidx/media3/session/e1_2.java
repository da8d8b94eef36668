/*
 * Carries a session command set and a player command set to either a controller, through
 * MediaControllerStub, or a remote controller callback with a sequence number, through
 * MediaSessionImpl, in the same order.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

public final class e1_2
    implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {

  public final SessionCommands a;
  public final Player.Commands b;

  public e1_2(SessionCommands sessionCommands, Player.Commands playerCommands) {
    this.a = sessionCommands;
    this.b = playerCommands;
  }

  @Override
  public void run(MediaControllerImplBase controller) {
    MediaControllerStub.g(a, b, controller);
  }

  @Override
  public void run(MediaSession.ControllerCb callback, int seq) {
    MediaSessionImpl.c(a, b, callback, seq);
  }
}
