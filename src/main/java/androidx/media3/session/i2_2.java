/*
 * Serves two uses through the same five fields. The first constructor stores a String, two ints,
 * library params and a kind for library session tasks, where kind 0 calls T and any other kind
 * calls g0. The second constructor fixes the kind at 2 and stores a controller, an item list and
 * two ints for a controller-to-session call through O.
 */
package androidx.media3.session;

import java.util.List;

public final class i2_2 implements MediaSessionStub.SessionTask, MediaControllerImplBase.RemoteSessionTask {

  public final int a;
  public final Object b;
  public final int c;
  public final int d;
  public final Object e;

  public i2_2(
      String target,
      int positionA,
      int positionB,
      MediaLibraryService.LibraryParams params,
      int kind) {
    // Unlike the second constructor, this one takes the kind from the caller, so only 0 reaches T.
    a = kind;
    this.b = target;
    this.c = positionA;
    this.d = positionB;
    this.e = params;
  }

  /**
   * The item list is stored in e, the same field that holds library params for the other
   * constructor, and index and positionMs fill c and d in that order.
   */
  public i2_2(MediaControllerImplBase target, List mediaItems, int index, int positionMs) {
    a = 2;
    this.b = target;
    this.c = index;
    this.d = positionMs;
    e = mediaItems;
  }

  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
    switch (a) {
      case 0:
        MediaLibraryService.LibraryParams params = (MediaLibraryService.LibraryParams) this.e;
        MediaLibrarySessionImpl impl = (MediaLibrarySessionImpl) session;
        return MediaSessionStub.T((String) b, c, d, params, impl, controller, seq);
      default:
        params = (MediaLibraryService.LibraryParams) this.e;
        impl = (MediaLibrarySessionImpl) session;
        return MediaSessionStub.g0((String) b, c, d, params, impl, controller, seq);
    }
  }

  @Override
  public void run(IMediaSession iSession, int seq) {
    // Copied to locals and passed to O in stored order: c first, then d.
    int positionA = this.c;
    int positionB = this.d;
    MediaControllerImplBase.O(
        (MediaControllerImplBase) b, (List) e, positionA, positionB, iSession, seq);
  }
}
