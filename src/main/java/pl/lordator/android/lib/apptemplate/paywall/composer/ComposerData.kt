/*
 * Mutable input that ComposerRequestBuilder turns into ComposerParams. Every field has a default,
 * so a bare instance can be passed.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer

import java.util.ArrayList
import java.util.HashMap

class ComposerData {
    var id: String? = null
    var publicationId: String? = null
    var tags: ArrayList<String> = arrayListOf()
    var category: String? = null
    var url: String? = null
    var customVariables: HashMap<String, String> = hashMapOf()
    var resetExperienceStep: Boolean? = false
    /**
     * Stays null unless it is set, while the Boolean flags default to false.
     */
    var closurePercentage: Int? = null
    var isBehindPaywall: Boolean? = false
    var isBehindHardPaywall: Boolean? = false
    var appFunctionalityIdentifier: String? = null
    var targetPromotionCampaignCode: String? = null
}
