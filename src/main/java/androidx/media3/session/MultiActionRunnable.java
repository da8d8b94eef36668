/*
 * Defers one of six static calls as a Runnable. kind picks the method, and the three stored
 * objects are cast to that method's parameter types, so the constructor arguments must match the
 * kind. The constructor takes kind as its third parameter but stores its fourth argument in the
 * field third.
 */
package androidx.media3.session;

import android.view.KeyEvent;

import androidx.media3.common.MediaItem;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class MultiActionRunnable
    implements Runnable {

  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public MultiActionRunnable(Object first, Object second, int kind, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    // Kind 0 sets a browser item once a bitmap is ready, 1 unsubscribes a legacy controller, 2
    // removes a subscription, 3 handles a key event, 4 updates a notification, and any other value
    // runs a media-items task.
    switch (kind) {
      case 0:
        {
          // For kind 0, first is the bitmap ListenableFuture, second is the SettableFuture to
          // complete, and third is the item.
          MediaItem item = (MediaItem) third;
          MediaLibraryServiceLegacyStub.setBrowserItemWhenBitmapReady(
              (ListenableFuture) first, (SettableFuture) second, item);
          return;
        }
      case 1:
        {
          String mediaId = (String) third;
          MediaLibraryServiceLegacyStub.unsubscribeForController(
              (MediaLibraryServiceLegacyStub) first, (MediaSession.ControllerInfo) second, mediaId);
          return;
        }
      case 2:
        {
          String media =  (String) third;
          MediaLibrarySessionImpl.removeSubscription(
              (MediaLibrarySessionImpl) first, (MediaSession.ControllerInfo) second, media);
          return;
        }
      case 3:
        {
          MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo) second;
          KeyEvent keyEvent = (KeyEvent) third;
          MediaSessionImpl.MediaPlayPauseKeyHandler.handleKeyEvent(
              (MediaSessionImpl.MediaPlayPauseKeyHandler) first, controllerInfo, keyEvent);
          return;
        }
      case 4:
        // The objects are passed in stored order: service, notification manager, then session.
        MediaSessionService.updateNotificationForSession(
            (MediaSessionService) first, (MediaNotificationManager) second, (MediaSession) third);
        return;
      default:
        {
          // The default branch covers every value above 4 and any negative kind.
          MediaSessionStub.MediaItemsWithStartPositionPlayerTask op =
              (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) second;
          MediaSession.MediaItemsWithStartPosition mediaItems = (MediaSession.MediaItemsWithStartPosition) third;
          MediaSessionStub.runMediaItemsWithStartPositionTask((MediaSessionImpl) first, op, mediaItems);
        }
    }
  }
}
