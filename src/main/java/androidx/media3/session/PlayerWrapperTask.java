/*
 * Holds one boolean and passes it to a listener, a remote controller or a player, depending on
 * which interface method is called. invoke ignores kind, while run and accept each switch on their
 * own set of kind values.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerWrapperTask
    implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {

  public final int kind;
  public final boolean flag;

  public PlayerWrapperTask(boolean flag, int kind) {
    this.kind = kind;
    this.flag = flag;
  }

  @Override
  public void invoke(Object input) {
    // Every kind gives the same call here.
    MediaControllerImplBase.notifyPlayerFlagChanged(flag, (Player.Listener) input);
  }

  @Override
  public void run(MediaSession.ControllerCb controller, int seq) {
    // Kind 1 sends is-playing and kind 2 sends is-loading; any other value, such as 4 or 5, sends
    // shuffle mode.
    switch (kind) {
      case 1:
        MediaSessionImpl.PlayerListener.sendIsPlayingToController(flag, controller, seq);
        return;
      case 2:
        MediaSessionImpl.PlayerListener.sendIsLoadingToController(flag, controller, seq);
        return;
      default:
        MediaSessionImpl.PlayerListener.sendShuffleModeEnabledToController(flag, controller, seq);
    }
  }

  @Override
  public void accept(Object input) {
    // Kind 4 sets shuffle mode and kind 5 sets play-when-ready; any other value, such as 1 or 2,
    // sets device muted on the player.
    switch (kind) {
      case 4:
        MediaSessionStub.setShuffleModeEnabledOnPlayer(flag, (PlayerWrapper) input);
        return;
      case 5:
        MediaSessionStub.setPlayWhenReadyOnPlayer(flag, (PlayerWrapper) input);
        return;
      default:
        MediaSessionStub.setDeviceMutedOnPlayer(flag, (PlayerWrapper) input);
    }
  }
}
