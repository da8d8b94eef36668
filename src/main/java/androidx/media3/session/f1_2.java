package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

import com.google.common.collect.ImmutableList;

/**
 * Holds an int, a kind and one untyped payload for controller-side or session-side callbacks, and
 * the kind decides how the payload is cast. On the controller side, 0 expects a PendingIntent and
 * other kinds an ImmutableList. On the session side, 2 expects a PlayerWrapper, 3 a Timeline and
 * the rest a MediaItem.
 */
public final class f1_2
    implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {

  public final int a;
  public final int b;
  public final Object c;

  /**
   * The first argument goes to b and the second to a, so f1_2(5, 0, intent) stores the int 5 with
   * kind 0.
   */
  public f1_2(int seq, int kind, Object payload) {
    this.a = kind;
    this.b = seq;
    this.c = payload;
  }

  @Override
  public void run(MediaControllerImplBase controller) {
    switch (a) {
      case 0:
        MediaControllerStub.c(b, (PendingIntent) c, controller);
        return;
      default:
        MediaControllerStub.d(b, (ImmutableList) c, controller);
    }
  }

  /**
   * Takes the payload first and the int before the kind; it fills the same three fields but only
   * accepts a Bundleable payload.
   */
  public f1_2(Bundleable bundleable, int seq, int kind) {
    this.a = kind;
    c = bundleable;
    this.b = seq;
  }

  @Override
  public void run(MediaSession.ControllerCb callback, int seq) {
    switch (a) {
      case 2:
        // The stored int b is separate from the callback's seq, and both are passed on.
        MediaSessionImpl.PlayerListener.o(b, (PlayerWrapper) c, callback, seq);
        return;
      case 3:
        MediaSessionImpl.PlayerListener.j((Timeline) c, b, callback, seq);
        return;
      default:
        MediaSessionImpl.PlayerListener.l((MediaItem) c, b, callback, seq);
    }
  }
}
