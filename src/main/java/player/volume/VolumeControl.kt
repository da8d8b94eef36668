/*
 * Contract for a player control that loads external media into a PlayerView and manages volume,
 * muting and volume-change listeners.
 */
package player.volume

import androidx.media3.ui.PlayerView
import com.ixrilio.android.player.internal.PlayerControl
import com.ixrilio.android.player.media.ExternalMedia
import java.io.IOException

internal interface VolumeControl : PlayerControl {
    @Throws(IOException::class)
    fun loadMedia(media: ExternalMedia, playerView: PlayerView)
    fun mute(state: Boolean)
    fun addVolumeListener(listener: VolumeListener)
    fun removeVolumeListener(listener: VolumeListener)
    var volume: Float

    /**
     * As a fun interface, a listener can be passed as a lambda.
     */
    fun interface VolumeListener {
        fun onVolumeChange(volume: Float)
    }
}
