/*
 * Bundles a target, two argument objects and a kind into one object that implements five callback
 * interfaces. This lets it be handed out as a consumer, a listener event, a remote session task, a
 * legacy session task or an async function. Each interface method casts the stored objects to the
 * types its forwarded static call expects, so the constructor arguments must fit the interface the
 * instance will be used through; otherwise the cast throws ClassCastException at call time. Only
 * accept, apply and run(IMediaSession, int) branch on kind.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** Combines three objects with an int that selects the call to make with them. */
public final class CaptureState
    implements Consumer,
        MediaControllerImplBase.RemoteSessionTask,
        ListenerSet.Event,
        MediaSessionLegacyStub.SessionTask,
        AsyncFunction {

    /**
     * The switches read kind as 0 in accept, 6 in apply and 1 in run(IMediaSession, int); every
     * other value takes the default branch of each switch.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * The parameter order differs from the field layout: the int parameter named second becomes
     * kind, and the parameter named third is stored in the field second. For example, new
     * CaptureState(stub, command, 3, extras) gives target=stub, first=command, kind=3,
     * second=extras.
     */
    public CaptureState(Object target, Object first, int second, Object third) {
        this.kind = second;
        this.target = target;
        this.first = first;
        this.second = third;
    }

    // SessionTask methods in MediaSessionLegacyStub.
    @Override
    public void run(MediaSession.ControllerInfo controller) {
        // This method ignores kind, so first must be a SessionCommand and second a Bundle whenever
        // the instance is used as a legacy session task.
        SessionCommand o1 = (SessionCommand) first;
        Bundle o2 = (Bundle) second;
        MediaSessionLegacyStub.handleCustomCommand((MediaSessionLegacyStub) target, o1, o2, controller);
    }

    @Override
    public void accept(Object listener) {
        // Kind 0 sends a browser notification, with first as the parent id and second as the list
        // of children. Any other kind sends a session event, with first as a String and second as
        // a Bundle.
        switch (kind) {
            case 0:
                {
                    List capturedChildren = (List) second;
                    MediaBrowserImplLegacy$2.notifyWithParentIdAndItems(
                        (MediaBrowserImplLegacy$2) target,
                        (String) first,
                        capturedChildren,
                        (MediaBrowser.Listener) listener);
                    return;
                }
            default:
                {
                    MediaController.Listener capturedListener = (MediaController.Listener) listener;
                    Bundle capturedExtras = (Bundle) second;
                    MediaControllerImplLegacy.ControllerCompatCallback.notifySessionEvent(
                        (MediaControllerImplLegacy.ControllerCompatCallback) target,
                        (String) first,
                        capturedExtras,
                        capturedListener);
                }
        }
    }

    @Override
    public ListenableFuture apply(Object input) {
        // Kind 6 expects input to be a MediaItemsWithStartPosition and second to be the matching
        // player task. Any other kind expects input to be a List and second to be a
        // MediaItemPlayerTask.
        switch (kind) {
            case 6:
                {
                    // The returned future comes directly from MediaSessionStub; nothing is added
                    // to it here.
                    MediaSessionStub.MediaItemsWithStartPositionPlayerTask op =
                        (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) second;
                    MediaSession.MediaItemsWithStartPosition itemsWithStartPosition =
                        (MediaSession.MediaItemsWithStartPosition) input;
                    return MediaSessionStub.handleMediaItemsWithStartPosition(
                        (MediaSessionImpl) target,
                        (MediaSession.ControllerInfo) first,
                        op,
                        itemsWithStartPosition);
                }
            default:
                {
                    MediaSessionStub.MediaItemPlayerTask op = (MediaSessionStub.MediaItemPlayerTask) second;
                    List itemsWithStartPosition = (List) input;
                    return MediaSessionStub.handleMediaItems(
                        (MediaSessionImpl) target,
                        (MediaSession.ControllerInfo) first,
                        op,
                        itemsWithStartPosition);
                }
        }
    }

    // RemoteSessionTask methods in MediaControllerImplBase.
    @Override
    public void run(IMediaSession iSession, int seq) {
        // Kind 1 sets a rating for a media id, reading first as a String and second as a Rating.
        // Any other kind sends a custom command with a SessionCommand and a Bundle.
        switch (this.kind) {
            case 1:
                {
                    String o1 = (String) first;
                    Rating o2 = (Rating) second;
                    MediaControllerImplBase.setRatingWithMediaIdOnSession(
                        (MediaControllerImplBase) target, o1, o2, iSession, seq);
                    return;
                }
            default:
                {
                    SessionCommand o1 = (SessionCommand) first;
                    Bundle o2 = (Bundle) second;
                    MediaControllerImplBase.sendCustomCommandOnSession(
                        (MediaControllerImplBase) target, o1, o2, iSession, seq);
                }
        }
    }

    // Event methods for Player.Listener.
    @Override
    public void invoke(Object listener) {
        // invoke ignores kind. Target and first are both cast to ControllerInfo, and second to
        // Integer, which is passed on boxed without unboxing.
        Player.Listener handler = (Player.Listener) listener;
        Integer changedState = (Integer) second;
        MediaControllerImplLegacy.notifyControllerInfoChanged(
            (MediaControllerImplLegacy.ControllerInfo) target,
            (MediaControllerImplLegacy.ControllerInfo) first,
            changedState,
            handler);
    }
}
