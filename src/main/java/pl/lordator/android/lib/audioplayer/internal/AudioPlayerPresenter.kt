/*
 * Connects AudioPlayerView to AudioPlayerController. User actions are forwarded as controller
 * commands, and the controller's stream of AudioPlayerStateModel updates is observed on the main
 * thread and applied to the view. resume() and pause() start and dispose that subscription, driven
 * by the view's construction, attach and detach. The duration from the latest model is kept so
 * that seek bar positions can be turned into seek times.
 */
package pl.lordator.android.lib.audioplayer.internal

import androidx.annotation.IntRange

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import pl.lordator.android.lib.audioplayer.AudioPlayerController
import pl.lordator.android.lib.audioplayer.AudioPlayerView
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.toProgressInSeconds

internal class AudioPlayerPresenter {
	private val audioPlayerController = AudioPlayerController()
	/**
	 * Zero until the first model arrives, so a seek made before then is computed against a
	 * duration of 0.
	 */
	private var duration: Long = 0

	private var subscription: Disposable? = null
	internal lateinit var audioPlayerView: AudioPlayerView

	internal fun onBackwardClicked() {
		audioPlayerController.backward()
	}

	internal fun onClosePlayerButtonClicked() {
		audioPlayerController.stop()
	}

	internal fun pause() {
		// Skips a null or already disposed subscription; the field keeps the disposed reference
		// afterwards.
		if (subscription?.isDisposed == false) {
			subscription?.dispose()
		}
	}

	internal fun pauseOrResumeButtonClicked() {
		audioPlayerController.resumeOrPause()
	}

	internal fun resume() {
		// Replaces the field without disposing any earlier subscription; delivery on the main
		// thread lets updateViewState touch views directly.
		subscription = audioPlayerController.playerModelUpdates()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::updateViewState)
	}

	internal fun seekToProgress(@IntRange(from = 0, to = 100) progress: Int) {
		val time = duration.toProgressInSeconds(progress)
		debug(this, "seekToProgress $progress duratiom: $duration = time: $time")
		audioPlayerController.seekTo(time)
	}

	private fun onError(model: AudioPlayerStateModel) {
		val playerError = model.playerError
		// The handled flag makes each error object show its snackbar only once, even if the same
		// model is delivered again; the view is stopped either way.
		if (playerError != null && !playerError.handled) {
			audioPlayerView.showError(playerError.throwable)
			playerError.handled = true
		}
		audioPlayerView.onPlayerStopped()
	}

	private fun updateView(model: AudioPlayerStateModel) {
		audioPlayerView.setArticleTitle(model.title)
		audioPlayerView.setProgress(model.progress)
		audioPlayerView.setReversButtonVisibility(model.backwardButtonVisible)
		audioPlayerView.setDuration(model.durationInSeconds)
	}

	private fun updateViewState(model: AudioPlayerStateModel) {
		// Duration is cached first so that later seeks use this model's value, and the shared
		// fields are updated before the state-specific call below.
		duration = model.durationInSeconds
		updateView(model)
		// Each state code selects one view transition: two codes both pause and two both stop the
		// player, and any code not listed is only logged.
		when (model.playerState) {
			791 -> audioPlayerView.onPlayerIsPlaying()
			72 -> audioPlayerView.onPlayerIsLoading()
			386 -> onError(model)
			400, 470 -> audioPlayerView.onPlayerPaused()
			296 -> audioPlayerView.onPlayerStopped()
			735 -> audioPlayerView.onPlayerStopped()
			// Leaves visibility and icons as they were.
			331 -> {
				/*no-op*/
			}
			else -> debug(this, "unhandled player state: %s", model.playerState)
		}
	}
}
