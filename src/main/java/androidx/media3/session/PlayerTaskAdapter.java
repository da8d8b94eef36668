/*
 * Binds a MediaSessionStub and an index so that a player task needs only the player, the
 * controller and, for list tasks, the items. The two run overloads read kind separately, so a
 * given kind value selects a different call in each. In every call, the index comes right after
 * the stub.
 */
package androidx.media3.session;

import java.util.List;

/** Pre-applies {@link MediaSessionStub} for a {@link MediaSessionStub.ControllerPlayerTask}. */
public final class PlayerTaskAdapter
    implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {

  public final int kind;
  public final MediaSessionStub stub;
  public final int index;

  public PlayerTaskAdapter(MediaSessionStub stub, int index, int kind) {
    this.kind = kind;
    this.stub = stub;
    this.index = index;
  }

  @Override
  public void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controller) {
    // Kind 0 removes the item at index; any other value, including 1 and 2, seeks to it.
    switch (kind) {
      case 0:
        MediaSessionStub.removeMediaItemOnPlayer(stub, index, playerWrapper, controller);
        break;
     default:
        MediaSessionStub.seekToMediaItemOnPlayer(stub, index, playerWrapper, controller);    }
  }

  @Override
  public void run(
      PlayerWrapper playerWrapper, MediaSession.ControllerInfo controller, List mediaItems) {
    // Kind 1 adds the items at index and 2 replaces them. Any other value, including 0, sets the
    // items using index.
    switch (kind) {
      case 1:
        MediaSessionStub.addMediaItemsOnPlayer(stub, index, playerWrapper, controller, mediaItems);
        return;
      case 2:
        MediaSessionStub.replaceMediaItemsOnPlayer(stub, index, playerWrapper, controller, mediaItems);
        return;
      default:
        MediaSessionStub.setMediaItemsOnPlayer(stub, index, playerWrapper, controller, mediaItems);
    }
  }
}
