package pl.lordator.android.lib.apptemplate.configuration

import pl.lordator.android.lib.analytics.onet.Tracker

interface AppTemplateAnalyticsConfiguration {
    /**
     * Keeps List<Tracker> from becoming List<? extends Tracker> for Java implementers.
     */
    @JvmSuppressWildcards
    fun createTrackers(): List<Tracker?> = emptyList()

    fun createFacebook(): FacebookConfig

    fun createGemius(): Gemius

    fun createAppEventApi(): AppEventApi

    /**
     * Every field defaults to null or false, so a default instance carries no configuration.
     */
    data class FacebookConfig(
        val appId: String? = null,
        val clientToken: String? = null,
        val enableLogs: Boolean = false
    )

    /**
     * All identifiers are nullable; cookies and debug logging are off unless set.
     */
    data class Gemius(
        val host: String? = null,
        val streamIdentifier: String? = null,
        val audienceIdentifier: String? = null,
        val listPlayerId: String? = null,
        val detailPlayerId: String? = null,
        val legacyEvents: Boolean = false,
        val areCookiesAllowed: Boolean = false,
        val isDebugLoggingEnabled: Boolean = false
    )

    /**
     * The app events: the collector's address (null: none, nothing is sent) and key, the names
     * the events give the app, and the ad area reported when a screen names none.
     */
    data class AppEventApi(
        val baseUrl: String? = null,
        val apiKey: String = "",
        val cms: String = "",
        val portal: String = "",
        val tenantId: String = "",
        val schemaVersion: String = "",
        val adTarget: String = "",
        val defaultAdArea: String = ""
    )
}
