/*
 * Turns app analytics events into EvroLioTracking page views and content page views, but only
 * after initialize has found a tenant id and API key. trackApplicationLifecycle sets a one-shot
 * flag. It drops a LIST_LOADED only when that is the next event after the app regains focus.
 * trackEvent sends each known event name to a list, article or forum reporter. List views store
 * their structure path. Article views reuse that path or replace it based on the content source,
 * and forum views append to the last article path, so the order of events shapes later reports.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics

import android.app.Application
import com.evrolio.tracking.EvroLioTracking
import com.evrolio.tracking.data.ContentMetadata
import com.evrolio.tracking.data.ContentPageViewSource
import com.evrolio.tracking.delegate.EvroLioTrackingKeepAliveDataSource
import com.evrolio.tracking.reportContentPageView
import com.evrolio.tracking.reportPageView
import com.evrolio.tracking.updateApplicationAdvertisementArea
import pl.lordator.android.lib.analytics.onet.Tracker
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.toolkit.basic.L
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

/**
 * Forwards analytics events to EvroLioTracking as page views, keeping the last list and
 * article structure paths so later article and forum views can build on them.
 */
class RingTracker(
    val configuration: RingTrackerConfiguration
) : Tracker {

    /**
     * PARTIALLY_RELOADED is matched as a substring of event names, so any name containing it
     * counts as a partial reload.
     */
    companion object {
        const val SSO_SYSTEM_NAME = "O!Konto"
        const val SOURCE_SYSTEM_NAME = "ring_content_space"
        const val PARTIALLY_RELOADED = "PARTIALLY_RELOADED"
        const val EVENT_PDF_EDITION_OPEN = "PDF_EDITION_OPEN"
        const val EVENT_PDF_LIST_LOADED = "PDF_LIST_LOADED"
    }

    /**
     * Becomes true only when both tenant id and API key are non-empty; while false, trackEvent
     * drops every event.
     */
    private var initialized: Boolean = false
    /**
     * Set when the app regains focus and cleared by launch, by loss of focus, or by the first
     * trackEvent call after initialization.
     */
    private var ignoreEventFromBackground: Boolean = false
    /**
     * Remembers the structure path list from the last known list page view event
     */
    private var structurePathList: List<String> = emptyList()
    /**
     * Remembers the structure path list from the last known article detail page view event
     */
    private var articleStructurePathList: List<String> = emptyList()

    /**
     * Read by reportArticleContentPageView to choose the publication id, so initialize must run
     * before any article event.
     */
    private lateinit var analyticsConfiguration: AnalyticsConfiguration

    override fun initialize(application: Application, analyticsConfiguration: AnalyticsConfiguration) {
        this.analyticsConfiguration = analyticsConfiguration
        EvroLioTracking.isDebugMode = analyticsConfiguration.isDebug

        val trackingConfiguration = configuration.trackingConfiguration

        // With an empty tenant id or API key the tracker stays off silently, though debug mode has
        // already been applied.
        if ((trackingConfiguration.tenantId.isNotEmpty()) && (trackingConfiguration.apiKey.isNotEmpty())) {
            EvroLioTracking.initialize(application, configuration.trackingConfiguration, null)
            EvroLioTracking.addLogListener(RingLogListener())

            initialized = true
        }
    }

    override fun trackApplicationLifecycle(lifecycleEvent: Event) {
        L.i("RingTracker lifecycleEvent: $lifecycleEvent")
        // Any other lifecycle name leaves the flag unchanged.
        when (lifecycleEvent.name) {
            "APPLICATION_GOT_FOCUS" -> ignoreEventFromBackground = true
            "APPLICATION_LAUNCHED" -> ignoreEventFromBackground = false
            "APPLICATION_LOST_FOCUS" -> ignoreEventFromBackground = false
        }
    }

    override fun trackEvent(event: Event) {
        if (!initialized) {
            return
        }

        L.i("RingTracker trackEvent: $event")
        // The flag is used up by whichever event comes first, so a LIST_LOADED arriving after some
        // other event is reported normally.
        if (ignoreEventFromBackground) {
            ignoreEventFromBackground = false
            when (event.name) {
                "LIST_LOADED" -> {
                    return
                }
            }
        }

        // Event names not listed here are ignored without error.
        when (event.name) {
            "TAG_LIST_LOADED",
            "TAG_LIST_PARTIALLY_RELOADED",
            EVENT_PDF_EDITION_OPEN,
            "SEARCH_RESULTS_FOUND",
            "SEARCH_RESULTS_FOUND_PARTIALLY_RELOADED",
            "LIST_LOADED",
            EVENT_PDF_LIST_LOADED -> reportListPageView(event)
            "DETAIL_LOADED_WITH_PAID_CONTENT",
            "DETAIL_LOADED" -> reportArticleContentPageView(event)
            "FACEBOOK_COMMENTS" -> reportForumPageView(event)
        }
    }

    /**
     * The ads area is updated before the path check, so it changes even when no page view is sent.
     */
    private fun reportListPageView(event: Event) {
        val listAdsArea = getListAdsArea(event)
        EvroLioTracking.updateApplicationAdvertisementArea(listAdsArea)
        val isPartiallyReloaded = isPartiallyReloaded(event)

        // Overwritten even with an empty list, so a later article with the default source gets an
        // empty path.
        structurePathList = getStructurePath(event)

        if (structurePathList.isNotEmpty()) {
            EvroLioTracking.reportPageView(structurePathList, isPartiallyReloaded)
        }
    }

    /**
     * Example: stored article path ["eu", "news"] plus event path ["comments"] is reported as
     * ["eu", "news", "comments"], never marked as partially reloaded.
     */
    private fun reportForumPageView(event: Event) {
        EvroLioTracking.reportPageView(
            articleStructurePathList + getStructurePath(event),
            false
        )
    }

    private fun reportArticleContentPageView(event: Event) {
        // Only a Boolean true skips the event; a missing or other value continues.
        if (event.parameters["FORCED_WEBVIEW"] == true) {
            // Ignore this event.
            return
        }

        val articleAdsArea = getArticleAdsArea(event)
        EvroLioTracking.updateApplicationAdvertisementArea(articleAdsArea)
        val isPartiallyReloaded = isPartiallyReloaded(event)
        val detailsId = (event.parameters["DETAIL_UUID"] as? String).orEmpty()

        // When URL-based ids are on, PUBLICATION_ID is used; otherwise DETAIL_UUID is both
        // publication and source id. Missing strings become empty.
        val publicationId =
            if (analyticsConfiguration.shouldUseUrlBasedPublicationId()) {
                (event.parameters["PUBLICATION_ID"] as? String).orEmpty()

            } else {
                detailsId
            }

        val publicationSourceUrl = readPublicationUrl(event)
        // A missing or non-Boolean IS_PAID counts as not premium.
        val isPremium = event.parameters["IS_PAID"] as? Boolean ?: false
        val mapContentMetadata = ContentMetadata(
            publicationId,
            publicationSourceUrl,
            SOURCE_SYSTEM_NAME,
            isPremium = isPremium,
            sourceId = detailsId
        )
        val sourceParam = event.parameters["CONTENT_PAGE_VIEW_SOURCE"]

        // A missing parameter or one of any other type falls back to DEFAULT.
        val contentSource = if (sourceParam is ContentPageViewSource) {
            sourceParam
        } else {
            ContentPageViewSource.DEFAULT
        }

        // Stored so a following FACEBOOK_COMMENTS event builds its forum path on it.
        articleStructurePathList = createArticleStructurePath(contentSource)

        // The event must carry this parameter with this type, or the cast throws.
        val keepAliveDataSource =
            event.parameters["DATA_SOURCE_DELEGATE"] as EvroLioTrackingKeepAliveDataSource

        EvroLioTracking.reportContentPageView(
            contentMetadata = mapContentMetadata,
            contentPageViewSource = contentSource,
            pathToContentViewParamLink = articleStructurePathList,
            isPartiallyReloaded = isPartiallyReloaded,
            dataSourceDelegate = keepAliveDataSource
        )
    }

    /**
     * A missing or unparseable URL yields a placeholder URL instead of an exception.
     */
    private fun readPublicationUrl(event: Event): URL {
        return try {
            URL(event.parameters["URL"] as? String)
        } catch (e: MalformedURLException) {
            URL("https://") // mark the link as INVALID
        }
    }

    /**
     * Push and social media sources get a one element structure path, other sources reuse the last list path.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    private fun createArticleStructurePath(contentPageViewSource: ContentPageViewSource): List<String> =
        when (contentPageViewSource) {
            // Example: an article opened from a push gets ["push"], whatever list was viewed
            // before.
            ContentPageViewSource.SOCIAL_MEDIA -> listOf("social")
            ContentPageViewSource.PUSH_NOTIFICATION -> listOf("push")
            else -> structurePathList
        }

    /**
     * Example: "TAG_LIST_PARTIALLY_RELOADED" gives true, and so does OFFSET "2". "LIST_LOADED"
     * with OFFSET "1" or no OFFSET gives false. OFFSET is compared with the String "1", so a
     * non-String value counts as partial.
     */
    private fun isPartiallyReloaded(event: Event): Boolean {
        val endsWithPartialReloadToken = event.name.contains(PARTIALLY_RELOADED)
        val hasPartialOffset = event.parameters["OFFSET"]?.let { it != "1" } ?: false
        return endsWithPartialReloadToken || hasPartialOffset
    }

    private fun getStructurePath(event: Event): List<String> {
        // A missing or non-list parameter gives an empty list.
        return (event.parameters["STRUCTURE_PATH"] as? List<String>).orEmpty()
    }

    private fun getListAdsArea(event: Event): String {
        return buildAdsAreaPath(event, "ADS_AREA")
    }

    private fun getArticleAdsArea(event: Event): String {
        return buildAdsAreaPath(event, "ARTICLE_AREA")
    }

    /**
     * Example: " Sport " becomes "sport". A missing parameter uses the configured default area as
     * is, without lowercasing or trimming.
     */
    private fun buildAdsAreaPath(event: Event, param: String): String {
        val eventAd = event.parameters[param]?.toString()?.toLowerCase(Locale.ROOT)?.trim()
            ?: configuration.trackingConfiguration.applicationDefaultAdvertisementArea

        return if (eventAd.isNotEmpty()) "$eventAd" else ""
    }
}
