/*
 * Extension setters that each write one analytics parameter into a mutable map under a fixed
 * upper-case key, so a caller can apply several to one map to build an event's parameters. Most
 * store the value as given. The nullable setters go through a helper that skips null and stores
 * text, and duration drops values that are not positive. Calling a setter again overwrites the
 * earlier entry.
 */
package com.evrolio.audioplayer.internal.analytics

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerContentCategory
import com.evrolio.audioplayer.internal.ui.timer.TimerAction
import com.evrolio.audioplayer.internal.ui.timer.TimerType

/**
 * Leaves the map untouched for null and otherwise stores the value's toString(), so a non-null
 * String keeps the same text.
 */
private fun MutableMap<String, Any>.putIfNotNull(key: String, value: Any?) {
    value?.let { put(key, value.toString()) }
}

/**
 * Stores the action's value, not the TimerAction object itself.
 */
internal fun MutableMap<String, Any>.action(action: TimerAction) {
    this["ACTION"] = action.value
}
internal fun MutableMap<String, Any>.contentCategory(contentCategory: EvroLioAudioPlayerContentCategory) {
    this["CONTENT_CATEGORY"] = contentCategory.text
}
internal fun MutableMap<String, Any>.contentItemId(contentItemId: String) {
    this["CONTENT_ITEM_ID"] = contentItemId
}
internal fun MutableMap<String, Any>.contentItemTitle(contentItemTitle: String) {
    this["CONTENT_ITEM_TITLE"] = contentItemTitle
}
internal fun MutableMap<String, Any>.contentSeriesId(contentSeriesId: String?) {
    putIfNotNull("CONTENT_SERIES_ID", contentSeriesId)
}
internal fun MutableMap<String, Any>.contentSeriesTitle(contentSeriesTitle: String?) {
    putIfNotNull("CONTENT_SERIES_TITLE", contentSeriesTitle)
}
internal fun MutableMap<String, Any>.currentTime(progress: Long) {
    this["CURRENT_TIME"] = progress
}
internal fun MutableMap<String, Any>.duration(duration: Long) {
    // A duration of 0 or less adds no DURATION key at all, so consumers see the key missing rather
    // than a zero.
    duration.takeIf { it > 0 }?.let { this["DURATION"] = it }
}
internal fun MutableMap<String, Any>.fromContinuePlaying(fromContinuePlaying: Boolean) {
    this["FROM_CONTINUE_PLAYING"] = fromContinuePlaying
}
internal fun MutableMap<String, Any>.fromQueue(fromQueue: Boolean) {
    this["FROM_QUEUE"] = fromQueue
}
internal fun MutableMap<String, Any>.inPlayer(inPlayer: Boolean) {
    this["IN_PLAYER"] = inPlayer
}
internal fun MutableMap<String, Any>.isFragment(isFragment: Boolean) {
    this["IS_FRAGMENT"] = isFragment
}
internal fun MutableMap<String, Any>.itemId(itemName: String) {
    this["ITEM_ID"] = itemName
}
internal fun MutableMap<String, Any>.itemsCount(count: Long) {
    this["ITEMS_COUNT"] = count
}
internal fun MutableMap<String, Any>.mediaType(mediaType: String) {
    this["MEDIA_TYPE"] = mediaType
}
// Positions are reported 1-based
internal fun MutableMap<String, Any>.oldPosition(oldPosition: Long) {
    this["OLD_POSITION"] = oldPosition + 1
}
internal fun MutableMap<String, Any>.playerVersion() {
    this["PLAYER_VERSION"] = "1.3"
}
internal fun MutableMap<String, Any>.position(position: Long) {
    // This uses the same shift as OLD_POSITION, so index 4 is sent as 5.
    this["POSITION"] = position + 1
}
internal fun MutableMap<String, Any>.publicationId(id: String) {
    this["PUBLICATION_ID"] = id
}
internal fun MutableMap<String, Any>.speedValue(speedValue: Float) {
    // The value is sent as text, so 1.5f becomes "1.5".
    this["SPEED_VALUE"] = speedValue.toString().replace(",", ".")
}
internal fun MutableMap<String, Any>.timerType(timerType: TimerType) {
    this["TIMER_TYPE"] = timerType.value
}
