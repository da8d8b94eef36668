/*
 * Delivers one PlayerInfo snapshot to player listeners. ListenerSet calls invoke once for each
 * registered listener, and the kind fixed at construction decides which static
 * MediaControllerImplBase helper receives the snapshot together with that listener. The PlayerInfo
 * is held in a final field and passed unchanged, so every listener in one dispatch gets the same
 * object.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class e0_2 implements ListenerSet.Event {

  /**
   * Kinds 0 to 19 each have their own case; 20 and any other value, such as -1, fall through to
   * j1.
   */
  public final int a;
  public final PlayerInfo b;

  /**
   * Parameters arrive as info then kind, the reverse of the field order; for example, e0_2(info,
   * 3) routes each listener to C0.
   */
  public e0_2(PlayerInfo info, int kind) {
    this.a = kind;
    this.b = info;
  }

  @Override
  public final void invoke(Object listener) {
    switch (a) {
      case 0:
        MediaControllerImplBase.Q0(b, (Player.Listener) listener);
        return;
      case 1:
        MediaControllerImplBase.X0(b, (Player.Listener) listener);
        return;
      case 2:
        MediaControllerImplBase.U(b, (Player.Listener) listener);
        return;
      case 3:
        MediaControllerImplBase.C0(b, (Player.Listener) listener);
        return;
      case 4:
        MediaControllerImplBase.Z(b, (Player.Listener) listener);
        return;
      case 5:
        MediaControllerImplBase.F(b, (Player.Listener) listener);
        return;
      case 6:
        MediaControllerImplBase.M(b, (Player.Listener) listener);
        return;
      case 7:
        MediaControllerImplBase.m0(b, (Player.Listener) listener);
        return;
      case 8:
        MediaControllerImplBase.j0(b, (Player.Listener) listener);
        return;
      case 9:
        MediaControllerImplBase.e0(b, (Player.Listener) listener);
        return;
      case 10:
        MediaControllerImplBase.d0(b, (Player.Listener) listener);
        return;
      case 11:
        MediaControllerImplBase.L0(b, (Player.Listener) listener);
        return;
      case 12:
        MediaControllerImplBase.m(b, (Player.Listener) listener);
        return;
      case 13:
        MediaControllerImplBase.E(b, (Player.Listener) listener);
        return;
      case 14:
        MediaControllerImplBase.f0(b, (Player.Listener) listener);
        return;
      case 15:
        MediaControllerImplBase.A(b, (Player.Listener) listener);
        return;
      case 16:
        MediaControllerImplBase.X(b, (Player.Listener) listener);
        return;
      case 17:
        MediaControllerImplBase.j(b, (Player.Listener) listener);
        return;
      case 18:
        MediaControllerImplBase.P(b, (Player.Listener) listener);
        return;
      case 19:
        MediaControllerImplBase.k(b, (Player.Listener) listener);
        return;
      default:
        MediaControllerImplBase.j1(b, (Player.Listener) listener);
    }
  }
}
