/*
 * Holds a target, a name, an extra object and an int. It forwards them either to listener
 * notifications through accept or to a remote controller through run. The four-argument
 * constructor fixes kind at 1 for custom commands, while the five-argument constructor takes kind
 * from its caller.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

public final class LibraryParamsTask
    implements Consumer, MediaSessionImpl.RemoteControllerTask {

  public final int kind;
  public final Object target;
  public final Object name;
  public final Object extra;
  public final int index;

  /**
   * Kind 1 reaches the default branch of accept, where name is read as the SessionCommand, extra
   * as the Bundle and target as MediaControllerImplBase.
   */
  public LibraryParamsTask(int index, SessionCommand input1, Bundle input2, MediaControllerImplBase target) {
    kind = 1;
    this.target = target;
    this.name = input1;
    this.extra = input2;
    this.index = index;
  }

  /**
   * The stored order differs from the parameter order: input2 goes to index and input3 goes to
   * extra.
   */
  public LibraryParamsTask(
      Object target,
      String input1,
      int input2,
      MediaLibraryService.LibraryParams input3,
      int kind) {
    this.kind = kind;
    this.target = target;
    this.name = input1;
    this.index = input2;
    this.extra = input3;
  }

  @Override
  public void accept(Object input) {
    // Kind 0 reports changed children, with name as the parent id, index as the int and extra as
    // the library params. Any other kind reports a custom command to a controller listener.
    switch (kind) {
      case 0:
        {
          int capturedIndex = index;
          MediaBrowserImplLegacy.SubscribeCallback.notifyChildrenChanged(
              (MediaBrowserImplLegacy.SubscribeCallback) target,
              (String) name,
              capturedIndex,
              (MediaLibraryService.LibraryParams) extra,
              (MediaBrowser.Listener) input);
          return;
        }
      default:
        {
          MediaControllerImplBase.notifyCustomCommand(
              (MediaControllerImplBase) target,
              (SessionCommand) name,
              (Bundle) extra,
              index,
              (MediaController.Listener) input);
        }
    }
  }

  @Override
  public void run(MediaSession.ControllerCb controller, int sequenceNumber) {
    // run ignores kind and always casts target to MediaLibrarySessionImpl and extra to
    // LibraryParams. It therefore fits only instances built with the five-argument constructor and
    // such a target.
    MediaLibrarySessionImpl.notifyChildrenChangedToController(
        (MediaLibrarySessionImpl) target,
        (String) name,
        index,
        (MediaLibraryService.LibraryParams) extra,
        controller,
        sequenceNumber);
  }
}
