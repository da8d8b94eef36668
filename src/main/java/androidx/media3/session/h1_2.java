/*
 * Holds a single value whose type depends on both the kind and the interface used. Controller
 * tasks read it as a ConnectionState for kind 0, or a SessionPositionInfo otherwise. Remote
 * callbacks read it as a PendingIntent, DeviceInfo, Tracks or VideoSize. Session tasks read it as
 * a Rating, library params or a nested ControllerPlayerTask. The Consumer path reads it as a
 * Surface or a MediaController, and the player-task path always as a Consumer.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.view.Surface;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Rating;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;

public final class h1_2
    implements MediaControllerStub.ControllerTask,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionStub.SessionTask,
        Consumer,
        MediaSessionStub.ControllerPlayerTask {

  public final int a;
  public final Object b;

  public h1_2(Object value, int kind) {
    this.a = kind;
    this.b = value;
  }

  @Override
  public void run(MediaControllerImplBase controller) {
    switch (a) {
      case 0:
        MediaControllerStub.b((ConnectionState) b, controller);
        return;
      default:
        MediaControllerStub.m((SessionPositionInfo) b, controller);
    }
  }

  @Override
  public void run(MediaSession.ControllerCb callback, int seq) {
    switch (a) {
      case 2:
        MediaSessionImpl.f((PendingIntent) b, callback, seq);
        return;
      case 3:
        MediaSessionImpl.PlayerListener.t((DeviceInfo) b, callback, seq);
        return;
      case 4:
        MediaSessionImpl.PlayerListener.e((Tracks) b, callback, seq);
        return;
      default:
        MediaSessionImpl.PlayerListener.b((VideoSize) b, callback, seq);
    }
  }

  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
    switch (a) {
      case 6:
        return MediaSessionStub.i0((Rating) b, session, controller, seq);
      case 8:
        return MediaSessionStub.l(
            (MediaLibraryService.LibraryParams) b, (MediaLibrarySessionImpl) session, controller, seq);
      default:
        // In the default case b is itself a ControllerPlayerTask, so one instance can carry a
        // second player task into p0.
        return MediaSessionStub.p0((MediaSessionStub.ControllerPlayerTask) b, session, controller, seq);
    }
  }

  @Override
  public void accept(Object playerWrapper) {
    switch (a) {
      case 7:
        MediaSessionStub.a((Surface) b, (PlayerWrapper) playerWrapper);
        return;
      default:
        // For any kind other than 7, the accepted argument is really a MediaController.Listener
        // despite the parameter name, and b must be the MediaController.
        MediaController.a((MediaController) b, (MediaController.Listener) playerWrapper);
    }
  }

  @Override
  public void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controller) {
    // Ignores the kind; b must be a Consumer, which the helper receives along with the wrapper and
    // the controller.
    MediaSessionStub.a0((Consumer) b, playerWrapper, controller);
  }
}
