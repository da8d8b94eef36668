/*
 * Holds a controller and an int index. When accept receives a ListenableFuture, it passes the
 * controller, the index and that future to MediaSessionStub. Kind chooses whether a session result
 * or a library result is sent; if the argument is not a ListenableFuture, the cast fails.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;

public final class ControllerResultConsumer
    implements Consumer {

  public final int kind;
  public final MediaSession.ControllerInfo info;
  /**
   * The index is not read or changed here; it is passed as is to whichever sender kind selects.
   */
  public final int index;

  public ControllerResultConsumer(MediaSession.ControllerInfo info, int index, int kind) {
    this.kind = kind;
    this.info = info;
    this.index = index;
  }

  @Override
  public final void accept(Object result) {
    // Kind 0 selects the session-result sender, and any other value selects the library-result
    // sender.
    switch (kind) {
      case 0:
        {
          int capturedIndex = index;
          MediaSessionStub.sendSessionResultWhenReady(info, capturedIndex, (ListenableFuture) result);
          return;
        }
      default:
        {
          int capturedIndex = index;
          MediaSessionStub.sendLibraryResultWhenReady(info, capturedIndex, (ListenableFuture) result);
        }
    }
  }
}
