/*
 * Shows an audio player bar that mirrors the playback state pushed by a presenter and sends user
 * taps back to it. On construction the view inflates its layout, starts hidden and links itself to
 * its AudioPlayerPresenter. The presenter subscribes to model updates and calls the internal
 * setters and onPlayer* methods here on the main thread. Click handlers on the play/pause, close
 * and backward controls, and the seek bar callback, all route into the presenter. Detaching from
 * the window disposes the subscription, and reattaching subscribes again, which pausedOnDetach
 * tracks.
 */
package pl.lordator.android.lib.audioplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.snackbar.Snackbar

import pl.lordator.android.lib.audioplayer.internal.AudioPlayerPresenter
import pl.lordator.android.lib.audioplayer.internal.network.NetworkState
import pl.lordator.android.lib.audioplayer.internal.ui.SquareLinearLayout
import pl.lordator.android.lib.audioplayer.internal.ui.TextLabelSeekBar
import pl.lordator.android.lib.audioplayer.internal.utils.error
import pl.lordator.android.lib.labeltextview.LabelTextView
import pl.lordator.android.lib.typeface.TypefaceTextView

class AudioPlayerView @JvmOverloads constructor(context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0)
	: LinearLayout(context, attrs, defStyleAttr) {

	private val audioPlayerPresenter = AudioPlayerPresenter()

	/**
	 * Set on detach so that onAttachedToWindow subscribes again only after a pause, not on the
	 * first attach, since init has already subscribed.
	 */
	private var pausedOnDetach = false

	init {
		initializeView()
	}

	private fun initializeView() {
		// The layout editor preview skips inflation and the presenter, so no subscription is made
		// there.
		if (isInEditMode) {
			return
		}
		orientation = VERTICAL
		// Starts hidden; the first loading, playing or paused update from the presenter makes it
		// visible.
		visibility = View.GONE
		setBackgroundColor(0)
		LayoutInflater.from(context).inflate(R.layout.audio_player, this, true)
		// Must come before resume(): updates call into the presenter's lateinit view field, and
		// reading that field while unset throws.
		audioPlayerPresenter.audioPlayerView = this
		// Subscribes immediately on construction; onDetachedFromWindow disposes it, and
		// onAttachedToWindow subscribes again on reattach.
		audioPlayerPresenter.resume()
		// A click listener makes the whole bar clickable, so taps on its empty areas are consumed
		// here instead of reaching views beneath.
		setOnClickListener({ this.ignoreClick(it) })
	}

	private fun ignoreClick(view: View) {
		//ignore swallow
	}

	private fun handlePlayPauseClick(view: View) {
		audioPlayerPresenter.pauseOrResumeButtonClicked()
	}

	private fun handleClosePlayerClick(view: View) {
		audioPlayerPresenter.onClosePlayerButtonClicked()
	}

	private fun handleBackwardClick(view: View) {
		audioPlayerPresenter.onBackwardClicked()
	}

	// touches above the seek bar's top padding are not dispatched
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		// A null event falls back to y = 0. Example: with a seek bar top padding of 24 px, a touch
		// at y = 10 returns false and is left for views behind, while a touch at y = 30 is handled
		// normally.
		val touchY = ev?.y?.toInt() ?: 0

		val seekBarBounds = requireViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar)
		return if (touchY < seekBarBounds.paddingTop) {
			false
		} else {
			super.dispatchTouchEvent(ev)
		}
	}

	internal fun getAudioPlayerCoreViewHeight() =
			requireViewById<LinearLayout>(R.id.audioPlayerCoreLayout).height

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		if (pausedOnDetach) {
			pausedOnDetach = false
			audioPlayerPresenter.resume()
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		audioPlayerPresenter.pause()
		pausedOnDetach = true
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		if (isInEditMode) {
			return
		}

		// Each lookup throws if its id is absent from the inflated layout.
		requireViewById<FrameLayout>(R.id.audioPlayerPlayPauseContainer)
				.setOnClickListener(this::handlePlayPauseClick)
		requireViewById<ImageView>(R.id.audioPlayerClosePlayerButton)
				.setOnClickListener(this::handleClosePlayerClick)
		requireViewById<SquareLinearLayout>(R.id.audioPlayerBackwardContainer)
				.setOnClickListener(this::handleBackwardClick)

		val seekBar = requireViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar)
		val label = requireViewById<TypefaceTextView>(R.id.audioPlayerSeekBarText)
		// Seek bar position changes go to the presenter, which turns them into a time using the
		// last known duration.
		seekBar.setup(label) { position -> audioPlayerPresenter.seekToProgress(position) }
	}

	internal fun onPlayerIsLoading() {
		show()
		requireViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).setIndeterminate(true)
		requireViewById<ImageView>(R.id.audioPlayerPlayPauseButton)
				.setImageResource(R.drawable.ic_play_arrow_white_24dp)
	}

	internal fun onPlayerIsPlaying() {
		show()
		requireViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).setIndeterminate(false)
		requireViewById<ImageView>(R.id.audioPlayerPlayPauseButton)
				.setImageResource(R.drawable.ic_pause_white_24dp)
	}

	internal fun onPlayerPaused() {
		show()
		requireViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).setIndeterminate(false)
		requireViewById<ImageView>(R.id.audioPlayerPlayPauseButton)
				.setImageResource(R.drawable.ic_play_arrow_white_24dp)
	}

	internal fun onPlayerStopped() {
		hide()
		requireViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).setIndeterminate(false)
		requireViewById<ImageView>(R.id.audioPlayerPlayPauseButton)
				.setImageResource(R.drawable.ic_play_arrow_white_24dp)
	}

	private fun hide() {
		visibility = View.GONE
	}

	private fun show() {
		visibility = View.VISIBLE
	}

	internal fun setArticleTitle(title: String) {
		requireViewById<LabelTextView>(R.id.audioPlayerTitle).setTitle(title)
	}

	internal fun setDuration(duration: Long) {
		requireViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).setDuration(duration)
	}

	internal fun setProgress(progress: Long) {
		// The Long progress is narrowed with toInt(), so a value beyond the Int range wraps.
		requireViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).progress = progress.toInt()
	}

	internal fun setReversButtonVisibility(visible: Boolean) {
		requireViewById<SquareLinearLayout>(R.id.audioPlayerBackwardContainer).visibility =
				if (visible) View.VISIBLE else View.GONE
	}

	internal fun showError(error: Throwable) {
		// The bar is hidden before the snackbar is shown and the error is logged.
		hide()
		val networkState = NetworkState()
		// The message depends on connectivity when the error arrives: a connected device gets the
		// generic playback message, and an offline one gets the connection message.
		val msg = if (networkState.isConnected(context)) {
			R.string.error_cannot_play_audio
		} else {
			R.string.error_cannot_play_audio_connection
		}
		Snackbar.make(this, msg, Snackbar.LENGTH_SHORT).show()
		error(this, "Error in player", error)
	}
}
