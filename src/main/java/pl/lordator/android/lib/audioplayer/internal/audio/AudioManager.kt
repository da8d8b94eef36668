/*
 * Connects the service player to Android audio focus. gainAudioChannel first abandons any earlier
 * listener, then registers a new one and requests lasting focus on the music stream. It reports
 * whether the request was granted. That listener turns focus changes into pause, stop or resume
 * calls on the player. Two fields are shared by these steps: audioFocusChangeListener holds the
 * registered listener so clearAudio can abandon it, and playingBeforePause decides whether a
 * regained focus resumes playback.
 */
package pl.lordator.android.lib.audioplayer.internal.audio

import android.content.Context
import pl.lordator.android.lib.audioplayer.internal.player.ServiceAudioPlayer
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import android.media.AudioManager as AndroidAudioManager

internal class AudioManager(context: Context, private val audioPlayer: ServiceAudioPlayer) {

    private var audioFocusChangeListener: AndroidAudioManager.OnAudioFocusChangeListener? = null
    /**
     * Starts as true, so a focus gain that comes before any transient loss still resumes the
     * player.
     */
    private var playingBeforePause = true

    /**
     * Creates a listener that pauses, stops or resumes playback as the audio focus changes.
     */
    private fun createOnAudioFocusChangeListener(): AndroidAudioManager.OnAudioFocusChangeListener {
        return AndroidAudioManager.OnAudioFocusChangeListener { focusChanged ->
            debug("focusChanged: $focusChanged playingBeforePause: $playingBeforePause isPlaying: ${audioPlayer.playing}")
            when (focusChanged) {
                AndroidAudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                AndroidAudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    // Saved before pausing so that a later gain resumes only if the player was
                    // playing, not after a pause the user made.
                    playingBeforePause = audioPlayer.playing
                    audioPlayer.pause()
                }
                // A lasting loss stops the player without updating playingBeforePause, so a later
                // gain acts on whatever value the last transient loss stored.
                AndroidAudioManager.AUDIOFOCUS_LOSS -> {
                    audioPlayer.stop()
                }
                AndroidAudioManager.AUDIOFOCUS_GAIN -> {
                    if (playingBeforePause) {
                        audioPlayer.resume()
                    }
                }
                else -> {
                    debug("unhandled focus change: $focusChanged")
                }
            }
        }
    }

    private val audioManager: AndroidAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AndroidAudioManager

    /**
     * Abandons focus with the stored listener and forgets it; with no listener it only logs, so
     * calling it twice is harmless.
     */
    fun clearAudio() {
        audioFocusChangeListener?.let {
            val audioFocusResult = audioManager.abandonAudioFocus(it)
            debug("Result after abandonAudioFocus: $audioFocusResult")
            audioFocusChangeListener = null
        } ?: debug("Cannot clear audio audioFocusChangeListener = null")
    }

    fun gainAudioChannel(): Boolean {
        // Drops any earlier registration first, so only one listener is held at a time.
        clearAudio()

        val listener = createOnAudioFocusChangeListener()
        // Stored before the request so clearAudio can abandon it even when the request is denied.
        audioFocusChangeListener = listener

        val audioFocusResult = audioManager.requestAudioFocus(
            listener,
            AndroidAudioManager.STREAM_MUSIC,
            AndroidAudioManager.AUDIOFOCUS_GAIN
        )
        debug("Result after requestAudioFocus: $audioFocusResult")
        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success; a failed or delayed result returns
        // false.
        return audioFocusResult == AndroidAudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }
}
