/*
 * Stores two objects and a kind and implements seven callback interfaces, each of which casts
 * first and second to the types its forwarded static call needs. The ControllerTask and
 * RemoteControllerTask methods ignore kind. The other methods switch on it, and any unlisted value
 * falls to the default branch. The kind values named in the switches do not overlap between
 * methods (1 to 3 for remote session calls, 5 for events, 0/6/7/8/10/15 for accept, 13 for the
 * legacy stub, 17/18 for MediaSessionStub). An instance built with a kind for one method therefore
 * lands in the default branch of every other switching method.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * Captures two objects into a single object, with an int that selects the call to make with them.
 */
public final class FeedbackManager
    implements Consumer,
        MediaControllerImplBase.RemoteSessionTask,
        ListenerSet.Event,
        MediaControllerStub.ControllerTask,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionLegacyStub.SessionTask,
        MediaSessionStub.SessionTask {

  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * The int parameter named third becomes kind; first and second are stored as given.
   */
  public FeedbackManager(Object first, Object second, int third) {
    this.kind = third;
    this.first = first;
    this.second = second;
  }

  /**
   * Fixes kind at 17 and stores the Rating in first and the media id in second. This is the layout
   * that case 17 of run(MediaSessionImpl, ControllerInfo, int) reads back.
   */
  public FeedbackManager(String second, Rating first) {
    this.kind = 17;
    this.second = second;
    this.first = first;
  }

  // ControllerTask methods in MediaControllerStub.
  @Override
  public void run(MediaControllerImplBase controller) {
    {
      // kind is not consulted, so first must be a PlayerInfo and second a BundlingExclusions.
      MediaControllerStub.notifyPlayerInfoChanged(
          (PlayerInfo) first, (PlayerInfo.BundlingExclusions) second, controller);
    }
  }

  // RemoteSessionTask methods in MediaControllerImplBase.
  @Override
  public void run(IMediaSession iSession, int seq) {
    // In every branch first is a MediaControllerImplBase. Kind 1 sends track selection parameters,
    // 2 a rating, 3 playback parameters, and any other value playlist metadata.
    switch (this.kind) {
      case 1:
        {
          MediaControllerImplBase.setTrackSelectionParametersOnSession(
              (MediaControllerImplBase) first, (TrackSelectionParameters) second, iSession, seq);
          return;
        }
      case 2:
        {
          MediaControllerImplBase.setRatingOnSession(
              (MediaControllerImplBase) first, (Rating) second, iSession, seq);
          return;
        }
      case 3:
        {
          MediaControllerImplBase.setPlaybackParametersOnSession(
              (MediaControllerImplBase) first, (PlaybackParameters) second, iSession, seq);
          return;
        }
      default:
        {
          MediaControllerImplBase.setPlaylistMetadataOnSession(
              (MediaControllerImplBase) first, (MediaMetadata) second, iSession, seq);
        }
    }
  }

  // Event methods for Player.Listener.
  @Override
  public void invoke(Object listener) {
    // Kind 5 reports a media item transition, using first as the MediaItem and second as a boxed
    // Integer. Any other kind reports a legacy controller info update, with first cast to
    // ControllerInfo.
    switch (this.kind) {
      case 5:
        {
          Player.Listener p = (Player.Listener) listener;
          MediaControllerImplBase.notifyMediaItemTransition((MediaItem) first, (Integer) second, p);
          return;
        }
      default:
        {
          Player.Listener p = (Player.Listener) listener;
          MediaControllerImplLegacy.notifyControllerInfoUpdate(
              (MediaControllerImplLegacy.ControllerInfo) first, (Integer) second, p);
        }
    }
  }

  // Consumer methods.
  @Override
  public void accept(Object listener) {
    // The type of the listener argument depends on kind. It is a MediaBrowser.Listener for 0, a
    // MediaController.Listener for 6, 7, 8 and 10, and a PlayerWrapper for 15 and the default
    // branch.
    switch (kind) {
      case 0:
        {
          String capturedId = (String) second;
          MediaBrowserImplLegacy$2.notifyWithParentId(
              (MediaBrowserImplLegacy$2) first, capturedId, (MediaBrowser.Listener) listener);
          return;
        }
      case 6:
        {
          MediaController.Listener lambda = (MediaController.Listener) listener;
          MediaControllerImplBase.notifyExtrasChanged((MediaControllerImplBase) first, (Bundle) second, lambda);
          return;
        }
      case 7:
        {
          MediaControllerImplBase.notifySessionActivityChanged(
              (MediaControllerImplBase) first, (PendingIntent) second, (MediaController.Listener) listener);;
          return;
        }
      case 8:
        {
          MediaControllerImplBase.notifyAvailableSessionCommandsChanged(
              (MediaControllerImplBase) first, (SessionCommands) second, (MediaController.Listener) listener);;
          return;
        }
      case 10:
        {
          MediaControllerImplLegacy.ControllerCompatCallback.notifyCompatExtrasChanged(
              (MediaControllerImplLegacy.ControllerCompatCallback) first,
              (Bundle) second,
              (MediaController.Listener) listener);;
          return;
        }
      case 15:
        {
          // Here first is the MediaSessionStub and the argument received is the player, not a
          // listener.
          MediaSessionStub.setTrackSelectionParametersOnPlayer(
              (MediaSessionStub) first, (TrackSelectionParameters) second,  (PlayerWrapper) listener);;
          return;
        }
      default:
        {
          // The default branch treats second as a ControllerInfo and forwards it, along with the
          // player, to MediaSessionStub.
          MediaSessionStub.runForController(
              (MediaSessionStub) first, (MediaSession.ControllerInfo) second,  (PlayerWrapper) listener);;
        }
    }
  }

  // RemoteControllerTask methods in MediaSessionImpl.
  @Override
  public void run(MediaSession.ControllerCb callback, int seq) {
    {
      // kind is not consulted; the two players are passed in stored order, first before second,
      // along with the callback and sequence number.
      PlayerWrapper playerV1 = (PlayerWrapper) first;
      PlayerWrapper playerV2 = (PlayerWrapper) second;
      MediaSessionImpl.notifyPlayerChanged(playerV1, playerV2, callback, seq);
    }
  }

  // SessionTask methods in MediaSessionLegacyStub.
  @Override
  public void run(MediaSession.ControllerInfo controller) {
    // Kind 13 forwards a queue item description from second; any other kind forwards second as a
    // Rating.
    switch (kind) {
      case 13:
        {
          MediaDescriptionCompat queueItem = (MediaDescriptionCompat) second;
          MediaSessionLegacyStub.handleQueueItem((MediaSessionLegacyStub) first, queueItem, controller);
          break;
        }
      default:
        {
          Rating o1 = (Rating) second;
          MediaSessionLegacyStub.handleSetRating((MediaSessionLegacyStub) first, o1, controller);
          break;
        }
    }
  }

  // SessionTask methods in MediaSessionStub.
  @Override
  public Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int sequenceNumber) {
    // Kind 17 reads the String and Rating that the two-argument constructor stored. Kind 18 and
    // the default each treat first as another SessionTask and second as a player task. Both return
    // the result of the MediaSessionStub call unchanged.
    switch (kind) {
      case 17:
        {
          String capturedMediaId = (String) second;
          Rating capturedRating = (Rating) first;
          return MediaSessionStub.setRatingWithMediaId(
              capturedMediaId, capturedRating, sessionImpl, controller, sequenceNumber);
        }
      case 18:
        {
          MediaSessionStub.SessionTask s = (MediaSessionStub.SessionTask) first;
          MediaSessionStub.MediaItemsWithStartPositionPlayerTask op =
              (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) second;
          return MediaSessionStub.runWithMediaItemsWithStartPosition(
              s, op, sessionImpl, controller, sequenceNumber);
        }
      default:
        {
          MediaSessionStub.SessionTask s = (MediaSessionStub.SessionTask) first;
          MediaSessionStub.MediaItemPlayerTask op = (MediaSessionStub.MediaItemPlayerTask) second;
          return MediaSessionStub.runWithMediaItems(s, op, sessionImpl, controller, sequenceNumber);
        }
    }
  }
}
