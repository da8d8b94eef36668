/*
 * Mutable campaign state for paywall display limits: counters, intervals, and show and close
 * dates. fromContextVariables builds a fresh instance from a loosely typed map, using safe casts
 * and defaulting to null, 0 or false. The reset methods stamp the current time and zero the
 * counters.
 */
package pl.lordator.android.lib.article.paywall

import java.util.Date

data class CampaignData(
    var campaignName: String?,
    var type: String? = null,
    var periodicLimitMaxMonthly: Long = 0,
    var periodicLimitMaxDaily: Long = 0,
    var onceDailyEveryXDaysInterval: Long = 0,
    var showDate: Date? = null, // maximumPerMonth
    var lastShowDate: Date? = null, // maximumPerDay
    var closedDate: Date? = null,
    val createdDate: Date? = Date(),
    var pageViewInterval: Long = 0,
    var darkOverlayEnabled: Boolean = false,
    var closeInterruptsCampaign: Boolean = false
) {

    private fun fromContextVariables(contextVariables: Map<String, Any?>): CampaignData {
        val campaignName: String? = contextVariables["campaignName"] as? String
        val type: String? = contextVariables["campaignType"] as? String
        // The cast only succeeds for values already boxed as Long. An Int in the map yields 0.
        val periodicLimitMaxMonthly = contextVariables["periodicLimit_maxMonthly"] as? Long ?: 0
        val periodicLimitMaxDaily = contextVariables["periodicLimit_maxDaily"] as? Long ?: 0
        val pageViewInterval = contextVariables["pageViewInterval"] as? Long ?: 0
        // This value is expected as a string and parsed: "7" gives 7, while "abc" or a numeric
        // type gives 0.
        val onceDailyEveryXDaysInterval =
            (contextVariables["onceDailyEveryXDays_interval"] as? String)?.toLongOrNull() ?: 0
        val darkOverlayEnabled = contextVariables["darkOverlayEnabled"] as? Boolean ?: false
        val closeInterruptsCampaign =
            contextVariables["closeInterruptsCampaign"] as? Boolean ?: false
        // The show, last-show and closed dates stay null, while createdDate takes the current time
        // from its default.
        return CampaignData(
            campaignName,
            type,
            periodicLimitMaxMonthly,
            periodicLimitMaxDaily,
            onceDailyEveryXDaysInterval,
            pageViewInterval = pageViewInterval,
            darkOverlayEnabled = darkOverlayEnabled,
            closeInterruptsCampaign = closeInterruptsCampaign
        )
    }

    fun resetMaximumPerDayToShow() {
        lastShowDate = Date()
        periodicLimitMaxDaily = 0
    }

    /**
     * The last-show date, page view interval and both flags are left unchanged here.
     */
    fun setDefaultValues() {
        showDate = Date()
        periodicLimitMaxMonthly = 0
        periodicLimitMaxDaily = 0
        onceDailyEveryXDaysInterval = 0
        closedDate = null
    }
}
