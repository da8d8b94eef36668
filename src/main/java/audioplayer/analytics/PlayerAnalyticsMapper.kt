/*
 * Fills an analytics parameter map from one AudioPlayerAnalyticsData, picking some values by media
 * type first. Radio items put titles where other types put ids, and TTS items send no series
 * title. The entry point calls the imported setters in a fixed order and also adds the player
 * version.
 */
package audioplayer.analytics

import com.evrolio.audioplayer.internal.analytics.contentCategory
import com.evrolio.audioplayer.internal.analytics.contentItemId
import com.evrolio.audioplayer.internal.analytics.contentItemTitle
import com.evrolio.audioplayer.internal.analytics.contentSeriesId
import com.evrolio.audioplayer.internal.analytics.contentSeriesTitle
import com.evrolio.audioplayer.internal.analytics.mediaType
import com.evrolio.audioplayer.internal.analytics.playerVersion
import com.evrolio.audioplayer.internal.analytics.publicationId

/**
 * A radio item titled "Morning Show" with id "r1" reports "Morning Show" as its content item id; a
 * podcast reports its id.
 */
private fun AudioPlayerAnalyticsData.contentItemForMediaType(): String = when {
	mediaType == "radio" -> contentItemTitle
	else -> contentItemId
}

private fun AudioPlayerAnalyticsData.contentSeriesForMediaType(): String? {
	return when {
		mediaType == "radio" -> contentSeriesTitle
		else -> contentSeriesId
	}
}

/**
 * For "tts" this returns null whether or not a series title is present.
 */
private fun AudioPlayerAnalyticsData.contentSeriesTitleExceptTts(): String? {
	return when {
		mediaType.isTts() -> null
		else -> contentSeriesTitle
	}
}

/**
 * The map is changed in place and nothing is returned; series id and series title are passed on as
 * nullable values.
 */
internal fun MutableMap<String, Any>.playerAnalyticsData(playerAnalyticsData: AudioPlayerAnalyticsData) {
	contentSeriesId(playerAnalyticsData.contentSeriesForMediaType())
	contentSeriesTitle(playerAnalyticsData.contentSeriesTitleExceptTts())
	contentItemId(playerAnalyticsData.contentItemForMediaType())
	contentItemTitle(playerAnalyticsData.contentItemTitle)
	mediaType(playerAnalyticsData.mediaType)
	playerVersion()
	contentCategory(playerAnalyticsData.audioContentCategory)
	publicationId(playerAnalyticsData.publicationId)
}
