/*
 * Sorts player items by their media type string so analytics code can choose per-type behaviour
 * and a numeric media item type code.
 */
package audioplayer.analytics

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem

/**
 * A null item gives false, because the safe call yields null and null never equals "tts".
 */
internal fun EvroLioAudioPlayerItem?.isTts(): Boolean {
	return this?.mediaType == "tts"
}

internal fun String?.isTts() = this == "tts"

internal fun EvroLioAudioPlayerItem?.isBrand(): Boolean {
	return this?.mediaType == "brand"
}

internal fun EvroLioAudioPlayerItem?.isPodcast(): Boolean {
	return this?.mediaType == "podcast"
}

internal fun EvroLioAudioPlayerItem?.isRadio(): Boolean {
	return this?.mediaType == "radio"
}

// Maps the item's media type to the numeric media item type code
internal fun mediaTypeToMediaItemMediaType(item: EvroLioAudioPlayerItem): Int {
	// Both "podcast" and "tts" give 16 and "radio" gives 4; any other value, such as "brand",
	// falls through to 1.
	return when (item.mediaType) {
		"radio" -> 4
		"podcast" -> 16
		"tts" -> 16
		else -> 1
	}
}

/**
 * Exposes the extensions as member calls on one object.
 */
internal object MediaTypes {
	fun isTts(item: EvroLioAudioPlayerItem?) = item.isTts()
	fun isTts(mediaType: String?) = mediaType.isTts()
	fun isRadio(item: EvroLioAudioPlayerItem?) = item.isRadio()
	/**
	 * The fully qualified name is needed here, because an unqualified call would resolve to this
	 * member and call itself forever.
	 */
	fun mediaTypeToMediaItemMediaType(item: EvroLioAudioPlayerItem) = audioplayer.analytics.mediaTypeToMediaItemMediaType(item)
}
