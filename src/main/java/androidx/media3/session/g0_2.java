/*
 * Carries a target and one float to either a controller-to-session call or a legacy session task.
 * On the RemoteSessionTask path the target must be a MediaControllerImplBase, and kind 0 selects R
 * while any other kind selects R0. On the SessionTask path the kind is ignored and the target must
 * be a MediaSessionLegacyStub.
 */
package androidx.media3.session;

public final class g0_2
    implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {

  public final int a;
  public final Object b;
  public final float c;

  public g0_2(Object target, float value, int kind) {
    this.a = kind;
    this.b = target;
    this.c = value;
  }

  @Override
  public void run(IMediaSession iSession, int seq) {
    switch (a) {
      case 0:
        MediaControllerImplBase.R((MediaControllerImplBase) b, c, iSession, seq);
        return;
      default:
        MediaControllerImplBase.R0((MediaControllerImplBase) b, c, iSession, seq);
    }
  }

  @Override
  public void run(MediaSession.ControllerInfo controllerInfo) {
    MediaSessionLegacyStub.x((MediaSessionLegacyStub) b, c, controllerInfo);
  }
}
