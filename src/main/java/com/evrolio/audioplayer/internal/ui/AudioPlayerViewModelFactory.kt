/*
 * Lets a view model provider create AudioPlayerViewModel with its constructor dependencies: the
 * timer and playback speed preferences, the repository and the download state holder. Each create
 * call for a matching class builds a new instance from the same dependencies.
 */
package com.evrolio.audioplayer.internal.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import audio.player.config.DownloadStateHolder

import com.evrolio.audioplayer.internal.data.AudioPlayerRepository
import com.evrolio.audioplayer.internal.ui.playback_speed.PlaybackSpeedPreferences
import com.evrolio.audioplayer.internal.ui.timer.TimerPreferences

class AudioPlayerViewModelFactory(
    private val timerPreferences: TimerPreferences,
    private val playbackSpeedPreferences: PlaybackSpeedPreferences,
    private val repository: AudioPlayerRepository,
    private val downloadActionsListener: DownloadStateHolder
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of AudioPlayerViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(AudioPlayerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AudioPlayerViewModel(timerPreferences, playbackSpeedPreferences, repository, downloadActionsListener) as T
        }
        // Any other requested class is rejected with this exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
