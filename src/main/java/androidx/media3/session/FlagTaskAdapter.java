/*
 * Holds a controller, a boolean and an int and passes all three unchanged to
 * MediaControllerImplBase, either as a listener notification through accept or as a remote session
 * call through run. Neither method branches, so one instance can serve both roles.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class FlagTaskAdapter
    implements MediaControllerImplBase.RemoteSessionTask, Consumer {

  public final MediaControllerImplBase base;
  public final boolean flag;
  public final int index;

  public FlagTaskAdapter(MediaControllerImplBase base, boolean flag, int index) {
    this.base = base;
    this.flag = flag;
    this.index = index;
  }

  @Override
  public void accept(Object listener) {
    MediaControllerImplBase.notifyFlagWithValue(base, flag, index, (MediaController.Listener) listener);
  }

  @Override
  public void run(IMediaSession iSession, int seq) {
    // The session and sequence number from the caller are passed on after the captured values.
    MediaControllerImplBase.sendFlagWithValueOnSession(base, flag, index, iSession, seq);
  }
}
