/*
 * Stands in for many small callbacks at once: it implements several session, controller, listener
 * and notification interfaces, and the int kind stored at construction picks the branch each
 * method takes. A given instance only makes sense for the interface whose switch lists its kind.
 * The constructor does not check the kind against the interface the object is later handed to, so
 * an unlisted kind quietly runs that method's default branch.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

/** Runs one of several tasks, chosen by the index given at construction. */
public final class d_2
    implements Bundleable.Creator,
        ListenerSet.Event,
        MediaControllerStub.ControllerTask,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionStub.MediaItemsWithStartPositionPlayerTask,
        Consumer,
        MediaSessionStub.MediaItemPlayerTask,
        DefaultMediaNotificationProvider.NotificationIdProvider {

  /**
   * Read by every switch below and never changed, so one instance always performs the same action
   * for a given interface method.
   */
  public final int a;

  public d_2(int kind) {
    this.a = kind;
  }

  @Override
  public void accept(Object playerWrapper) {
    // Kinds 7 to 20 map to player actions, but 15 and 17 have no case here. For example, d_2(15)
    // used as a Consumer reaches the default and clears the media items.
    switch (a) {
      case 7:
        ((PlayerWrapper) playerWrapper).pause();
        return;
      case 8:
        ((PlayerWrapper) playerWrapper).seekToNextMediaItem();
        return;
      case 9:
        MediaSessionStub.D((PlayerWrapper) playerWrapper);
        return;
      case 10:
        ((PlayerWrapper) playerWrapper).seekBack();
        return;
      case 11:
        ((PlayerWrapper) playerWrapper).seekToPrevious();
        return;
      case 12:
        ((PlayerWrapper) playerWrapper).seekToPreviousMediaItem();
        return;
      case 13:
        ((PlayerWrapper) playerWrapper).seekForward();
        return;
      case 14:
        ((PlayerWrapper) playerWrapper).seekToNext();
        return;
      case 16:
        MediaSessionStub.L((PlayerWrapper) playerWrapper);
        return;
      case 18:
        ((PlayerWrapper) playerWrapper).stop();
        return;
      case 19:
        ((PlayerWrapper) playerWrapper).prepare();
        return;
      case 20:
        MediaSessionStub.Z((PlayerWrapper) playerWrapper);
        return;
      // Covers 15, 17, 21 and every other unlisted kind, negatives included; the argument must
      // still be a PlayerWrapper or the cast throws ClassCastException.
      default:
        ((PlayerWrapper) playerWrapper).clearMediaItems();
        return;
    }
  }

  @Override
  public void run(MediaControllerImplBase controller) {
    // Only kind 3 forwards the first-frame notice directly; every other kind passes the controller
    // to the static MediaControllerStub helper.
    switch (a) {
      case 3:
        controller.onRenderedFirstFrame();
        return;
      default:
        MediaControllerStub.j(controller);
    }
  }

  @Override
  public void run(MediaSession.ControllerCb callback, int seq) throws RemoteException {
    // Ignores the kind entirely; every instance forwards onRenderedFirstFrame with the caller's
    // sequence number.
    callback.onRenderedFirstFrame(seq);
  }

  @Override
  public void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controller, List mediaItems) {
    // Kind 15 goes to MediaSessionStub.w and any other kind to j0; both receive the wrapper,
    // controller and item list exactly as given.
    switch (a) {
      case 15:
        MediaSessionStub.w(playerWrapper, controller, mediaItems);
        return;
      default:
        MediaSessionStub.j0(playerWrapper, controller, mediaItems);
    }
  }

  @Override
  public void run(
      PlayerWrapper playerWrapper,
      MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
    // Ignores the kind; the items, start index and start position are applied together through one
    // MediaUtils call.
    MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
  }

  @Override
  public void invoke(Object listener) {
    // Ignores the kind; the listener must be a Player.Listener or the cast throws.
    MediaControllerImplBase.z((Player.Listener) listener);
  }

  @Override
  public Bundleable fromBundle(Bundle bundle) {
    // Kinds 0, 1 and 22 to 26 select a specific type's parser. Anything else, for example kind 2,
    // is parsed as a void LibraryResult.
    switch (a) {
      case 0:
        return ConnectionRequest.fromBundle(bundle);
      case 1:
        return ConnectionState.fromBundle(bundle);
      case 22:
        return PlayerInfo.fromBundle(bundle);
      case 23:
        return SessionPositionInfo.fromBundle(bundle);
      case 24:
        return SessionTokenImplBase.fromBundle(bundle);
      case 25:
        return SessionTokenImplLegacy.fromBundle(bundle);
      case 26:
        return CommandButton.fromBundle(bundle);
      default:
        return LibraryResult.fromVoidBundle(bundle);
    }
  }

  @Override
  public int getNotificationId(MediaSession session) {
    // Kind 27 uses the provider's static helper, and every other kind uses the Builder's helper;
    // both receive the same session.
    switch (a) {
      case 27:
        return DefaultMediaNotificationProvider.a(session);
      default:
        return DefaultMediaNotificationProvider.Builder.b(session);
    }
  }
}
