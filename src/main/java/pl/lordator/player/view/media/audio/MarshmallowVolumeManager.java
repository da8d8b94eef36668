/*
 * Turns system volume-change broadcasts for the music stream into mute and unmute callbacks, and
 * mutes or unmutes that stream on request. initialize registers a receiver on the application
 * context and uninitialize removes it. The receiver reports a value only when it differs from the
 * last one seen: it calls onMuted at zero, and otherwise unmutes the stream and then calls
 * onUnmuted. The listener is cast to MuteListener, so it must implement that interface.
 */
package pl.lordator.player.view.media.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;

public class MarshmallowVolumeManager extends VolumeManager {

    public Context context;

    public VolumeKeyReceiver volumeKeyReceiver;

    public VolumeListener volumeListener;

    /**
     * Sentinel below any real volume, so the first broadcast is always reported.
     */
    public int lastVolume = Integer.MIN_VALUE;

    public AudioManager audioManager;

    public MarshmallowVolumeManager(Context context, VolumeListener volumeListener) {
        this.context = context.getApplicationContext();
        this.volumeListener = volumeListener;
        // The audio manager comes from the passed context, while registration uses the stored
        // application context.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void initialize() {
        volumeKeyReceiver = new VolumeKeyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        context.registerReceiver(volumeKeyReceiver, intentFilter);
    }

    @Override
    public void uninitialize() {
        // Prevents a second unregister, which Context.unregisterReceiver rejects with an
        // exception, and also covers calls made after release.
        if (context != null && volumeKeyReceiver != null) {
            context.unregisterReceiver(volumeKeyReceiver);
            volumeKeyReceiver = null;
        }
    }

    @Override
    public void mute() {
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        }
    }

    @Override
    public void unmute() {
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        }
    }

    @Override
    public void release() {
        // Must run before context is cleared, because unregistering needs it.
        uninitialize();
        context = null;
        volumeListener = null;
        audioManager = null;
    }

    /**
     * Reports changed volume values to the listener as mute or unmute events.
     */
    public class VolumeKeyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                Bundle extras = intent.getExtras();
                // Only broadcasts that carry a volume value are handled, and a missing stream type
                // is treated as music.
                if (extras.containsKey("android.media.EXTRA_VOLUME_STREAM_VALUE")
                        && extras.getInt("android.media.EXTRA_VOLUME_STREAM_TYPE",
                        AudioManager.STREAM_MUSIC) == AudioManager.STREAM_MUSIC) {
                    int volume = extras.getInt("android.media.EXTRA_VOLUME_STREAM_VALUE");
                    // Repeated values are dropped; for example, 5 followed by 5 reports once, and
                    // a later 0 calls onMuted.
                    if (volumeListener != null && volume != lastVolume) {
                        if (volume == 0) {
                            ((MuteListener) volumeListener).onMuted();
                        } else {
                            // Any non-zero volume also clears an explicit mute on the music stream
                            // before the listener hears of it.
                            unmute();
                            ((MuteListener) volumeListener).onUnmuted();
                        }
                        lastVolume = volume;
                    }
                }
            }
        }

    }

}
