/*
 * Coordinates audio and video playback. Video may autoplay only when the audio player's playing
 * state is exactly false, so a null state also blocks autoplay. onPlayerStarted stops the shared
 * audio player, but only when the audio player is enabled in the configuration.
 */
package pl.lordator.android.lib.apptemplate.internal.audio

import com.evrolio.audioplayer.external.EvroLioAudioPlayer

import javax.inject.Inject
import javax.inject.Singleton

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer

@Singleton
internal class AudioVideoMediator @Inject constructor(
    private val appConfiguration: AppTemplateApplicationConfiguration.AppConfiguration,
    private val audioPlayer: AudioPlayer
) {
    fun canVideoAutoPlay(): Boolean = audioPlayer.isPlaying().value == false

    fun onPlayerStarted() {
        if (appConfiguration.isAudioPlayerEnabled) {
            EvroLioAudioPlayer.shared.stop()
        }
    }
}
