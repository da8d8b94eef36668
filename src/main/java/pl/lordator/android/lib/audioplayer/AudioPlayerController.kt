/*
 * Forwards playback commands to one ServiceAudioPlayer that every controller instance shares
 * through the companion object, and publishes its state models as AudioPlayerDelegate events.
 * AudioPlayerDelegate filters and maps model updates once, and the result is replayed to each
 * subscriber, which sees only changes of state. The request last passed to play is kept in shared
 * state so isSameAudio can compare URLs, and stop clears it.
 */
package pl.lordator.android.lib.audioplayer

import java.util.concurrent.TimeUnit

import io.reactivex.Observable

import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel
import pl.lordator.android.lib.audioplayer.internal.player.AudioPlayer
import pl.lordator.android.lib.audioplayer.internal.player.ServiceAudioPlayer

class AudioPlayerController : AudioPlayer {

  companion object {
    private val audioBasePlayer = ServiceAudioPlayer()
    private var audioPlayerRequestData: AudioPlayerRequestData? = null

    /**
     * Mapped once for all subscribers, so the shared AudioPlayerDelegate.beforeState moves once per
     * model; a late subscriber gets the last delegate.
     */
    private val delegateUpdates: Observable<AudioPlayerDelegate> = audioBasePlayer.playerModelUpdates()
      .filter { AudioPlayerDelegate.supportState(it) }
      .map { AudioPlayerDelegate.map(it)!! }
      .replay(1).refCount()
  }


  /**
   * Consecutive delegates with the same state are dropped, even when their URL or title differ.
   */
  fun audioPlayerControllerDelegate(): Observable<AudioPlayerDelegate> = delegateUpdates
    .distinctUntilChanged { a, b -> a.state == b.state }


  override fun backward() = audioBasePlayer.backward()

  override fun forward() = audioBasePlayer.forward()

  override fun pause() = audioBasePlayer.pause()

  val playing
    get() = audioBasePlayer.playing

  /**
   * Stops the current audio before starting the new request, then records the request for
   * isSameAudio.
   */
  override fun play(
    requestData: AudioPlayerRequestData
  ) {
    audioBasePlayer.stop()
    audioBasePlayer.play(requestData)
    audioPlayerRequestData = requestData
  }

  val visible
    get() = audioBasePlayer.visible

  override fun resume() =
    audioBasePlayer.resume()

  override fun seekTo(
    position: Long,
    timeUnit: TimeUnit
  ) = audioBasePlayer.seekTo(
    position,
    timeUnit
  )

  override fun stop() {
    audioBasePlayer.stop()
    audioPlayerRequestData = null
  }

  /**
   * Returns false after stop or before any play, because a null stored URL compared with a
   * non-null URL is not equal.
   */
  fun isSameAudio(requestData: AudioPlayerRequestData) =
    audioPlayerRequestData?.url.equals(requestData.url)

  internal fun resumeOrPause() {
    if (audioBasePlayer.playing) {
      pause()
    } else {
      resume()
    }
  }

  internal fun playerModelUpdates(): Observable<AudioPlayerStateModel> = audioBasePlayer.playerModelUpdates()
}
