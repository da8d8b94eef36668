/*
 * Pairs an analytics event name with its parameter map.
 */
package audioplayer.analytics

data class AudioPlayerEvent(val name: String, val params: Map<String, Any>)
