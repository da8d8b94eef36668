/*
 * Passes a media id to a library session task. Kind 0 routes it to G and any other kind to f0;
 * both need the session to be a MediaLibrarySessionImpl or the cast throws.
 */
package androidx.media3.session;

public final class h2_2 implements MediaSessionStub.SessionTask {

  public final int a;
  public final String b;

  public h2_2(String mediaId, int kind) {
    this.a = kind;
    this.b = mediaId;
  }

  @Override
  public final Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
    switch (a) {
      case 0:
        return MediaSessionStub.G(b, (MediaLibrarySessionImpl) session, controller, seq);
      default:
        return MediaSessionStub.f0(b, (MediaLibrarySessionImpl) session, controller, seq);
    }
  }
}
