/*
 * Builds the app's analytics setup from values read through ConfigValues.read, which tries remote
 * config first and falls back to build settings. Facebook, Gemius and event-API settings are plain
 * value objects. createTrackers builds the list of live trackers from the Ring, Firebase and
 * Gemius builders. The Gemius tracker is built from createGemius, so overriding that method also
 * changes the tracker.
 */
package app.bootstrap

import com.evrolio.tracking.data.EvroLioTrackingConfiguration
import app.analytics.events.EventDefs
import app.analytics.events.FirebaseTracker
import app.bootstrap.ConfigValues.read
import pl.lordator.android.appcoral.BuildConfigInterface.*
import pl.lordator.android.appcoral.internal.analytics.gemius.GemiusTracker
import pl.lordator.android.lib.analytics.onet.Tracker
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration.AppEventApi
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration.FacebookConfig
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration.Gemius
import pl.lordator.android.lib.apptemplate.internal.analytics.RingTracker
import pl.lordator.android.lib.apptemplate.internal.analytics.RingTrackerConfiguration

/**
 * Analytics configuration of the application
 */
abstract class AppAnalyticsConfiguration : AppTemplateAnalyticsConfiguration {
    /**
     * Returns null when no Gemius host is set, which leaves a null entry in the tracker list. Once
     * a host is set, the audience identifier must also be present, because it is asserted
     * non-null. With legacyEvents on, Gemius gets all event definitions; otherwise it gets only
     * the secondary ones.
     */
    private fun createGemiusTracker(): GemiusTracker? {
        val gemius = createGemius()
        val gemiusHost = gemius.host
        if (gemiusHost.isNullOrEmpty()) return null

        val events = (if (gemius.legacyEvents) EventDefs.allEvents else EventDefs.secondaryEvents)
        return GemiusTracker(events, gemiusHost, gemius.audienceIdentifier!!)
    }

    override fun createFacebook() = FacebookConfig(
        appId = read(FACEBOOK_APP_ID),
        clientToken = read(FACEBOOK_CLIENT_TOKEN),
        enableLogs = read(FACEBOOK_ENABLE_LOGS)
    )

    /**
     * Open so that subclasses can supply another Firebase tracker; the default one handles the
     * primary event definitions.
     */
    open fun createFirebaseTracker(): FirebaseTracker = FirebaseTracker(EventDefs.primaryEvents)

    override fun createGemius(): Gemius = Gemius(
        host = read(GEMIUS_HOST),
        audienceIdentifier = read(GEMIUS_AUDIENCE_IDENTIFIER),
        streamIdentifier = read(GEMIUS_STREAM_IDENTIFIER),
        listPlayerId = read(GEMIUS_LIST_PLAYER_ID),
        detailPlayerId = read(GEMIUS_DETAIL_PLAYER_ID),
        legacyEvents = read(GEMIUS_LEGACY_EVENTS),
        areCookiesAllowed = read(GEMIUS_ARE_COOKIES_ALLOWED),
        isDebugLoggingEnabled = read(GEMIUS_IS_DEBUG_LOGGING_ENABLED)
    )

    /**
     * Only the base URL is used as read; every other field turns a missing value into an empty
     * string.
     */
    override fun createAppEventApi() = AppEventApi(
        baseUrl = read(EVENT_API_BASE_URL),
        apiKey = read<String?>(EVENT_API_KEY).orEmpty(),
        cms = read<String?>(EVENT_API_CMS).orEmpty(),
        portal = read<String?>(EVENT_API_PORTAL).orEmpty(),
        tenantId = read<String?>(EVENT_API_TENANT_ID).orEmpty(),
        schemaVersion = read<String?>(EVENT_API_SCHEMA_VERSION).orEmpty(),
        adTarget = read<String?>(ADVERTISEMENT_SITE).orEmpty(),
        defaultAdArea = read<String?>(DEFAULT_AREA).orEmpty()
    )

    /**
     * The advertisement site setting goes into both the tracking configuration and the Ring
     * configuration.
     */
    internal fun createRingTracker() = RingTracker(
        RingTrackerConfiguration(
            EvroLioTrackingConfiguration(
                contentApiTenantId = read(TRACKING_TENANT_ID),
                contentApiKey = read(TRACKING_API_KEY),
                trackingAppRootPath = read(TRACKING_APP_ROOT_PATH),
                defaultStructurePath = read(TRACKING_DEFAULT_STRUCTURE_PATH),
                trackingAdsArea = read(TRACKING_ADS_AREA),
                trackingAdsSite = read(ADVERTISEMENT_SITE)
            ),
            applicationAdvertisementSite = read(ADVERTISEMENT_SITE)
        )
    )

    /**
     * The order is Ring, Firebase, then Gemius; the Gemius slot may hold null, which the nullable
     * element type allows.
     */
    override fun createTrackers(): MutableList<Tracker?> =
        mutableListOf(
            createRingTracker(),
            createFirebaseTracker(),
            createGemiusTracker()
        )
}
