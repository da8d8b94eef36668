/*
 * Holds the content, playback and publication details for one player item that the mapper turns
 * into analytics event parameters.
 */
package audioplayer.analytics

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerContentCategory

/**
 * Only publicationId is a var, so it is the one field that can change after the object is built.
 */
internal data class AudioPlayerAnalyticsData(
	val contentSeriesId: String?,
	val contentSeriesTitle: String?,
	val contentItemId: String,
	val contentItemTitle: String,
	val mediaType: String,
	val currentTime: Long,
	val duration: Long,
	val speedValue: Float,
	val isFragment: Boolean,
	val audioContentCategory: EvroLioAudioPlayerContentCategory,
	var publicationId: String
)
