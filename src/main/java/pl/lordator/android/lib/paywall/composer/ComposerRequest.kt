/*
 * Describes the content a composer run is for: its id, optional page details and custom variables,
 * and the appFunctionalityIdentifier that selects configured resources and products.
 */
package pl.lordator.android.lib.paywall.composer

import java.util.Date

data class ComposerRequest(
        val id: String,
        val url: String? = null,
        val category: String? = null,
        val dateCreation: Date? = null,
        val authors: List<String>? = null,
        val tags: List<String>? = null,
        val geoCode: String? = null,
        val customVariables: Map<String, String>? = null,
        val appFunctionalityIdentifier: String
)
