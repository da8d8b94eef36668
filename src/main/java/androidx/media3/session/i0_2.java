/*
 * Runs one call on a stored target when executed. Kinds 0 and 3 call static helpers, 1 releases a
 * SequencedFutureManager, 2 releases a MediaController, and any other kind quits a HandlerThread.
 */
package androidx.media3.session;

import android.os.HandlerThread;

public final class i0_2 implements Runnable {

  public final int a;
  public final Object b;

  public i0_2(Object target, int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        MediaControllerImplBase.H((MediaControllerImplBase) b);
        return;
      case 1:
        ((SequencedFutureManager) b).release();
        return;
      case 2:
        ((MediaController) b).release();
        return;
      case 3:
        MediaSessionService.f((MediaSessionService) b);
        return;
      default:
        ((HandlerThread) b).quit();
    }
  }
}
