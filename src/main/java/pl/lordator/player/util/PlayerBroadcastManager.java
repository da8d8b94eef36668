/*
 * Coordinates player instances through a local broadcast. initialize first broadcasts so that
 * other registered players uninitialize their listeners, then registers this instance for later
 * broadcasts. release unregisters and drops its references.
 */
package pl.lordator.player.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import pl.lordator.player.lifecycle.Initializable;
import pl.lordator.player.lifecycle.Releasable;

public class PlayerBroadcastManager extends BroadcastReceiver implements Releasable {

    private static final String PLAYER_BROADCAST_ACTION = "player_broadcast_action";
    public Initializable listener;
    public Context context;

    public PlayerBroadcastManager(Initializable listener, Context context) {
        this.listener = listener;
        // The application context is kept so the receiver holds no reference to an activity.
        this.context = context.getApplicationContext();
    }

    public void initialize() {
        // Sent before registering, so this instance does not receive its own broadcast and
        // uninitialize itself.
        stopOtherPlayers();
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(PLAYER_BROADCAST_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && PLAYER_BROADCAST_ACTION.equals(intent.getAction())) {
            if (listener != null) {
                // Null after release, so a late delivery does nothing.
                listener.uninitialize();
            }
        }
    }

    @Override
    public void release() {
        // Context is nulled below, so initialize or stopOtherPlayers after release would fail.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        listener = null;
        context = null;
    }

    public void stopOtherPlayers() {
        // Synchronous delivery means the other players have uninitialized before this returns.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent(PLAYER_BROADCAST_ACTION));
    }
}
