/*
 * Defines the single method through which each tracker receives player events.
 */
package audio.analytics

import audioplayer.analytics.AudioPlayerEvent

interface EventTracker {
    fun trackEvent(event: AudioPlayerEvent)
}
