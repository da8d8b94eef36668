/*
 * Keeps one app-wide view of the shared EvroLio audio player: a playing flag as LiveData and the
 * current article's details. Playback and user events update that state and report resume, pause,
 * stop and completion to analytics. Ending a subscription stops playback if an item is loaded.
 */
package pl.lordator.android.lib.apptemplate.configuration

import androidx.lifecycle.MutableLiveData
import com.evrolio.audioplayer.external.EvroLioAudioPlayer
import com.evrolio.audioplayer.internal.AudioPlayerListener
import javax.inject.Inject
import javax.inject.Singleton
import app.player2.PlayerAction
import app.player2.PlayerEvent
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalyticsData
import pl.lordator.android.lib.paywall.Paywall

@Singleton
class AudioPlayer @Inject internal constructor(
    internal val analytics: AudioPlayerAnalytics,
    val paywall: Paywall
): AudioPlayerListener {
    private val isPlaying = MutableLiveData(false)
    var currentDetailUrl: String = ""
    var currentDetailId = ""
    var currentDetailTitle: String = ""
    var currentServiceId: String = ""
    var currentPlayerItemId = ""

    /**
     * Built fresh on each read, so analytics receives the title, URL and id current at the event.
     */
    private val audioPlayerAnalyticsData: AudioPlayerAnalyticsData
        get() = AudioPlayerAnalyticsData(
            currentDetailTitle,
            currentDetailUrl,
            currentDetailId
        )

    /**
     * observeForever has no lifecycle owner, so the observer stays registered for this singleton's
     * whole lifetime.
     */
    init {
        // Stops playback when the subscription is no longer active
        paywall.subscriptionStatusLiveData.observeForever {
            if (!it.isActive) {
                // An empty id means nothing has become ready or progressed since the last clear,
                // so there is nothing to stop.
                if (currentPlayerItemId.isNotEmpty()) {
                    clear()
                    EvroLioAudioPlayer.shared.stop()
                }
            }
        }
    }

    /**
     * currentDetailUrl and currentServiceId are left unchanged.
     */
    fun clear() {
        currentPlayerItemId = ""
        currentDetailId = ""
        currentDetailTitle = ""
        isPlaying.value = false
    }

    fun isPlaying(): MutableLiveData<Boolean> {
        return isPlaying
    }

    override fun onPlaybackState(state: PlayerEvent) {
        when (state) {
            is PlayerEvent.ReadyEvent -> {
                // A null item or id becomes an empty string, which the subscription observer
                // treats as nothing loaded.
                currentPlayerItemId = state.item?.id.orEmpty()
            }
            is PlayerEvent.PlayingEvent -> {
                isPlaying.value = state.isPlaying
            }
            is PlayerEvent.ProgressEvent -> {
                currentPlayerItemId = state.id.orEmpty()
                isPlaying.value = true
            }
            is PlayerEvent.IdleEvent -> {
                // Reported before clear(), which empties the title and id the analytics data is
                // read from.
                analytics.onAudioArticleCompleted(audioPlayerAnalyticsData)
                EvroLioAudioPlayer.shared.collapsePlayer()
                EvroLioAudioPlayer.shared.stop()

                clear()
            }
            else -> {}
        }
    }

    override fun onPlayerUserEvent(event: PlayerAction) {
        when (event) {
            is PlayerAction.PlayPause -> {
                isPlaying.value = event.isPlaying
                if (event.isPlaying) {
                    analytics.onAudioArticleResume(audioPlayerAnalyticsData)
                } else {
                    analytics.onAudioArticlePause(audioPlayerAnalyticsData)
                }
            }
            is PlayerAction.Stop -> {
                analytics.onAudioArticleStop(audioPlayerAnalyticsData)
                clear()
            }
            else -> {}
        }
    }
}
