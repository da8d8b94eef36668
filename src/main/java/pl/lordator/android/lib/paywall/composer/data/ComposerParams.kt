/*
 * Input for one composer run: the request details, the functionality whose subscription is
 * checked, and a reset flag.
 */
package pl.lordator.android.lib.paywall.composer.data

data class ComposerParams(
    val requestParams: ComposerRequestParams,
    val functionalityId: String,
    val resetExperienceStep: Boolean,
)
