/*
 * Translates numeric player state codes from AudioPlayerStateModel into public AudioPlayerDelegate
 * events. beforeState holds the last mapped state in the companion and is shared by every caller.
 * supportState must be checked before map, because the stop code is passed on only while
 * beforeState shows playback in progress. map then updates beforeState for the next call.
 */
package pl.lordator.android.lib.audioplayer

import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel

data class AudioPlayerDelegate(
  val state: State,
  val url: String,
  val title: String,
  val error: Throwable?
) {
  companion object {

    var beforeState: State? = null

    /**
     * Map player model to delegate state.
     */
    private fun AudioPlayerStateModel.mapState(): State? = when (playerState) {
      296 -> {
        State.DID_FINISH_AUDIO_PLAYBACK
      }
      386 -> {
        State.DID_FAIL
      }
      470 -> {
        State.DID_PAUSE_AUDIO_PLAYBACK
      }
      735 -> {
        State.DID_STOP_AUDIO_PLAYBACK
      }
      // The same code means resume when the last state was a pause or resume, and start otherwise,
      // for example after a stop or on the first event.
      791 -> if (playerInPause()) {
        State.DID_RESUME_AUDIO_PLAYBACK
      } else {
        State.DID_START_AUDIO_PLAYBACK
      }
      else -> null
    }

    private fun playerInPause(): Boolean {
      return beforeState == State.DID_PAUSE_AUDIO_PLAYBACK ||
        beforeState == State.DID_RESUME_AUDIO_PLAYBACK
    }

    private fun playerIsPlaying(): Boolean {
      return beforeState != null &&
        beforeState != State.DID_STOP_AUDIO_PLAYBACK &&
        beforeState != State.DID_FINISH_AUDIO_PLAYBACK
    }

    /**
     * Returns null for codes with no mapping, leaving beforeState unchanged.
     */
    internal fun map(stateModel: AudioPlayerStateModel): AudioPlayerDelegate? {
      return stateModel.mapState()?.let {
        beforeState = it
        AudioPlayerDelegate(
          it,
          stateModel.url,
          stateModel.title,
          stateModel.playerError?.throwable
        )
      }
    }

    internal fun supportState(audioPlayerStateModel: AudioPlayerStateModel): Boolean = when (audioPlayerStateModel.playerState) {
      296, 386, 470, 791 -> {
        true
      }
      735 -> {
        playerIsPlaying()
      }
      else -> false
    }
  }

  enum class State {
    DID_START_AUDIO_PLAYBACK,
    DID_PAUSE_AUDIO_PLAYBACK,
    DID_RESUME_AUDIO_PLAYBACK,
    DID_STOP_AUDIO_PLAYBACK,
    DID_FINISH_AUDIO_PLAYBACK,
    DID_FAIL
  }
}
