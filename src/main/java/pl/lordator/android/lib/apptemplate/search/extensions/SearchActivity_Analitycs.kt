/*
 * Sends search analytics events through the activity's analytics. Open and close events go out at
 * once; the close event records whether the screen shows content, the query and the current
 * fragment's sort type. Result events are built now but posted on eventHandler 2000 ms later,
 * after removeEventCallbacks is called.
 */
package pl.lordator.android.lib.apptemplate.search.extensions

import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.internal.analytics.ScreenTrackingData
import pl.lordator.android.lib.apptemplate.search.ScreenState
import pl.lordator.android.lib.apptemplate.search.SearchActivity

private const val EVENT_DELAY = 2000L // in milis

internal fun SearchActivity.trackSearchClose() {
    analytics.trackEvent(
        Event
            .builder()
            .name("SEARCH_CLOSED")
            .parameter("RESULTS_FOUND", (screenState == ScreenState.CONTENT).toString())
            .parameter("PHRASE", search.query.toString())
            .parameter("SORT_TYPE", getCurrentFragment()?.sortType)
            .build()
    )
}

internal fun SearchActivity.trackSearchOpen() {
    analytics.trackEvent(
        Event
            .builder()
            .name("SEARCH_OPENED")
            .build()
    )
}

internal fun SearchActivity.trackSearchResult(name: String, screenTrackingData: ScreenTrackingData? = null) {
    Event.builder()
        .name(name)
        .parameter("PHRASE", search.query.toString())
        .parameter("SORT_TYPE", getCurrentFragment()?.sortType)
        .apply {
            // The structure path is added only when tracking data is passed.
            screenTrackingData?.let {
                parameter("STRUCTURE_PATH", it.structurePath)
                parameter("ADS_AREA", "") //no ads areas now
            }
        }
        .also {
            removeEventCallbacks()
            eventHandler.postDelayed({
                // build() runs in the delayed callback, with the parameters set when it was
                // posted.
                analytics.trackEvent(it.build())
            }, EVENT_DELAY)
        }
}
