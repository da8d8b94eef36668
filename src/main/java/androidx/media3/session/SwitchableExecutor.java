/*
 * Executor that hands each Runnable to a static method chosen by kind, with owner cast to the type
 * that method needs. kind and owner must therefore be paired correctly when the executor is built.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class SwitchableExecutor implements Executor {

  public final int kind;
  public final Object owner;

  public SwitchableExecutor(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void execute(Runnable input) {
    // Kind 0 treats owner as MediaControllerHolder, 1 as MediaLibrarySessionImpl, 2 as Handler,
    // and any other value as MediaSessionImpl. For example, new SwitchableExecutor(handler, 2)
    // posts each Runnable to that Handler.
    switch (kind) {
      case 0:
        MediaControllerHolder.executeForHolder((MediaControllerHolder) owner, input);
        break;
      case 1:
        MediaLibrarySessionImpl.executeForLibrarySession((MediaLibrarySessionImpl) owner, input);
        break;
      case 2:
        MediaNotificationManager.postToHandler((Handler) owner, input);
        break;
     default:
        MediaSessionImpl.executeForSession((MediaSessionImpl) owner, input);
    }
  }
}
