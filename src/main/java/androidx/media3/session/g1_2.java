/*
 * Passes one Bundle of extras to a controller or to a remote controller callback. The controller
 * path ignores the kind. The callback path sends kind 1 to x, kind 2 to v and every other kind to
 * d, each with the caller's sequence number.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class g1_2
    implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {

  public final int a;
  public final Bundle b;

  public g1_2(Bundle extras, int kind) {
    this.a = kind;
    this.b = extras;
  }

  @Override
  public void run(MediaControllerImplBase controller) {
    MediaControllerStub.e(b, controller);
  }

  @Override
  public void run(MediaSession.ControllerCb callback, int seq) {
    switch (a) {
      case 1:
        MediaSessionImpl.x(b, callback, seq);
        return;
      case 2:
        MediaSessionImpl.v(b, callback, seq);
        return;
      default:
        MediaSessionImpl.d(b, callback, seq);
    }
  }
}
