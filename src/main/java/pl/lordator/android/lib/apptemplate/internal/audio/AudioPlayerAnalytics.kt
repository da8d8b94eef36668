/*
 * Sends audio-article playback events to the analytics tracker. Each public callback passes its
 * own fixed event name to trackEvent, which builds a single event from the article's title, URL
 * and detail UUID. The event also records whether the app was in the background at the moment of
 * the call.
 */
package pl.lordator.android.lib.apptemplate.internal.audio

import javax.inject.Inject

import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle

internal class AudioPlayerAnalytics @Inject constructor(
    private val onetAnalytics: OnetAnalytics,
    private val applicationLifecycle: ApplicationLifecycle,
) {
    private fun trackEvent(name: String, analyticsData: AudioPlayerAnalyticsData) {
        // The lifecycle state is read on every call, so a foregrounded app sends APP_IN_BACKGROUND
        // as the string "false" and a backgrounded app sends "true".
        onetAnalytics.trackEvent(
            Event.builder()
                .name(name)
                .parameter("TITLE", analyticsData.title)
                .parameter("URL", analyticsData.url)
                .parameter("DETAIL_UUID", analyticsData.detailUuid)
                .parameter("APP_IN_BACKGROUND", applicationLifecycle.isForeground.not().toString())
                .let { builder -> builder.build() }
        )
    }

    fun onAudioArticleCompleted(analyticsData: AudioPlayerAnalyticsData) {
        trackEvent(name = "AUDIO_ARTICLE_COMPLETED", analyticsData = analyticsData)
    }

    fun onAudioArticlePause(analyticsData: AudioPlayerAnalyticsData) {
        trackEvent(name = "AUDIO_ARTICLE_PAUSE", analyticsData = analyticsData)
    }

    fun onAudioArticlePlay(analyticsData: AudioPlayerAnalyticsData) {
        trackEvent(name = "AUDIO_ARTICLE_PLAY", analyticsData = analyticsData)
    }

    fun onAudioArticleResume(analyticsData: AudioPlayerAnalyticsData) {
        trackEvent(name = "AUDIO_ARTICLE_RESUME", analyticsData = analyticsData)
    }

    fun onAudioArticleStop(analyticsData: AudioPlayerAnalyticsData) {
        trackEvent(name = "AUDIO_ARTICLE_STOP", analyticsData = analyticsData)
    }
}
