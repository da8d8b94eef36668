/*
 * Holds four untyped values that are cast according to which interface calls in. As a SessionTask
 * they must be the legacy stub, a SessionCommand, a Bundle and a ResultReceiver. As an
 * AsyncFunction they must be controller info, a library session, a String id and library params. A
 * mismatched build fails with ClassCastException only when run.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class e2_2 implements MediaSessionLegacyStub.SessionTask, AsyncFunction {

  /**
   * Typed as Object so that one holder serves both interfaces; the constructor's parameter names
   * fit only the AsyncFunction use.
   */
  public final Object a;
  public final Object b;
  public final Object c;
  public final Object d;

  public e2_2(
      Object controllerInfo, Object session, Object mediaId, Object params) {
    this.a = controllerInfo;
    this.b = session;
    this.c = mediaId;
    this.d = params;
  }

  @Override
  public void run(MediaSession.ControllerInfo controllerInfo) {
    SessionCommand command = (SessionCommand) b;
    MediaSessionLegacyStub.n(
        (MediaSessionLegacyStub) a, command, (Bundle) c, (ResultReceiver) d, controllerInfo);
  }

  @Override
  public ListenableFuture apply(Object result) {
    MediaLibraryService.LibraryParams params = (MediaLibraryService.LibraryParams) d;
    LibraryResult result2 = (LibraryResult) result;
    return MediaLibraryService.MediaLibrarySession.Callback.a(
        (MediaSession.ControllerInfo) a,
        (MediaLibraryService.MediaLibrarySession) b,
        (String) c,
        params,
        result2);
  }
}
