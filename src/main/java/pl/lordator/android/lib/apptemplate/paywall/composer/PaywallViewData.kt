/*
 * Mutable holder for paywall context about a piece of content; every field defaults to null or
 * false, so an instance can be created empty and filled in property by property.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer

import java.util.Date

data class PaywallViewData(
    var id: String? = null,
    var url: String? = null,
    var category: String? = null,
    var dateCreation: Date? = null,
    var authors: List<String>? = null,
    var tags: List<String>? = null,
    var customVariables: Map<String, String>? = null,
    var isBehindPaywall: Boolean = false,
    var isBehindHardPaywall: Boolean = false,
    var publicationId: String? = null,
    var closurePercentage: Int? = null,
    var targetPromotionCampaignCode: String? = null
)
