/*
 * Packs a target, an argument and a kind into a Runnable, so that one static helper call can be
 * deferred until whoever holds the Runnable runs it. The kind fixes how both Objects are cast; for
 * example, kind 9 expects a ListenableFuture and a ResultReceiver. An instance built with
 * mismatched types therefore fails with ClassCastException only on the thread that runs it.
 */
package androidx.media3.session;

import android.content.Intent;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.p0_2;

import java.util.ArrayList;

/** Runs one of several actions on a target and an argument, chosen by the given index. */
public final class g_2 implements Runnable {

  /**
   * Kinds 0 to 13 have cases; 14 and every unlisted value reach the MediaBrowser listener branch.
   */
  public final int a;
  public final Object b;
  public final Object c;

  /**
   * Argument order is target, argument, kind; for example, g_2(session, wrapper, 7) calls
   * MediaSessionImpl.z with the session and the wrapper.
   */
  public g_2(Object target, Object argument, int kind) {
    this.a = kind;
    this.b = target;
    this.c = argument;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        MediaBrowser.Builder.a((MediaControllerHolder) b, (MediaBrowser) c);
        return;
      case 1:
        MediaControllerImplLegacy.g((MediaControllerImplLegacy) b, (MediaSessionCompat.Token) c);
        return;
      case 2:
        MediaControllerStub.a((MediaControllerImplBase) b, (MediaControllerStub.ControllerTask) c);
        return;
      case 3:
        // The raw ArrayList cast is unchecked, so the element type is not verified at this point.
        ArrayList connectedControllerInfosList = (ArrayList) c;
        MediaLibraryServiceLegacyStub.h((p0_2) b, connectedControllerInfosList);
        return;
      case 4:
        MediaLibraryServiceLegacyStub.i((p0_2) b, (ListenableFuture) c);
        return;
      case 5:
        MediaLibraryServiceLegacyStub.BrowserLegacyCb.a((MediaLibraryServiceLegacyStub.BrowserLegacyCb) b, (ArrayList) c);
        return;
      case 6:
        MediaSessionImpl.E((MediaSessionImpl) b, (p0_2) c);
        return;
      case 7:
        MediaSessionImpl.z((MediaSessionImpl) b, (PlayerWrapper) c);
        return;
      case 8:
        MediaSessionLegacyStub.y((MediaSessionLegacyStub.SessionTask) b, (MediaSession.ControllerInfo) c);
        return;
      case 9:
        MediaSessionLegacyStub.e((ListenableFuture) b, (ResultReceiver) c);
        return;
      case 10:
        MediaSessionService.c((MediaSessionImpl) b, (Intent) c);
        return;
      case 11:
        MediaSessionService.e((MediaNotificationManager) b, (MediaSession) c);
        return;
      case 12:
        MediaSessionStub.c((MediaSessionStub) b, (IMediaController) c);
        return;
      case 13:
        MediaSessionStub.U((MediaSessionStub) b, (MediaSession.ControllerInfo) c);
        return;
      default:
        MediaBrowser.b((Consumer) b, (MediaBrowser.Listener) c);
    }
  }
}
