/*
 * Describes the content that a composer request is made for. executeComposerFlow reads id, url,
 * category, tags and customVariables from it. Every field has a default, so unless they are given,
 * id is the empty string and the lists are empty.
 */
package pl.lordator.android.lib.paywall.composer.data

import java.util.Date

data class ComposerRequestParams(
    val id: String = "",
    val publicationId: String? = null,
    val url: String? = null,
    val category: String? = null,
    val dateCreation: Date? = null,
    val authors: List<String> = ArrayList(),
    val tags: List<String> = ArrayList(),
    val geoCode: String? = null,
    val customVariables: Map<String, String>? = null,
    val isBehindPaywall: Boolean = false,
    val isBehindHardPaywall: Boolean = false,
    val closurePercentage: Int? = null,
    val targetPromotionCampaignCode: String? = null,
    val sourceSystemName: String? = null,
    /** Asks for the default template; set for category pages in the redirect web view. */
    val forceDefaultTemplate: Boolean = false,
)
