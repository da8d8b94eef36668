/*
 * Holds a stub and two ints for a player task that runs with or without a media item list. Both
 * run methods forward the stub and the ints in the same order, to k0 without items and to l0 with
 * them. No range check is done here.
 */
package androidx.media3.session;

import java.util.List;

public final class g2_2
    implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {

  public final MediaSessionStub a;
  public final int b;
  public final int c;

  public g2_2(MediaSessionStub stub, int fromIndex, int toIndex) {
    this.a = stub;
    this.b = fromIndex;
    this.c = toIndex;
  }

  @Override
  public void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controller) {
    MediaSessionStub.k0(a, b, c, playerWrapper, controller);
  }

  @Override
  public void run(
      PlayerWrapper playerWrapper, MediaSession.ControllerInfo controller, List mediaItems) {
    MediaSessionStub.l0(a, b, c, playerWrapper, controller, mediaItems);
  }
}
