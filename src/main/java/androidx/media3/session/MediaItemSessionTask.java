/*
 * Captures one MediaItem so that a session task can apply it for a controller. run returns
 * whatever the chosen MediaSessionStub method returns.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

/** Captures a single MediaItem parameter */
public final class MediaItemSessionTask
    implements MediaSessionStub.SessionTask {

  public final int kind;
  public final MediaItem item;

  public MediaItemSessionTask(MediaItem item, int kind) {
    this.kind = kind;
    this.item = item;
  }

  @Override
  public final Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int sequenceNumber) {
    // Kind 0 sets the item and 1 adds it. The switch has no default, so any other value, such as 2
    // or -1, falls through to the replace call after it.
    switch (kind) {
      case 0:
        return MediaSessionStub.setMediaItemForController(item, session, controller, sequenceNumber);
      case 1:
        return MediaSessionStub.addMediaItemForController(item, session, controller, sequenceNumber);
    }
    return MediaSessionStub.replaceMediaItemForController(item, session, controller, sequenceNumber);
  }
}
