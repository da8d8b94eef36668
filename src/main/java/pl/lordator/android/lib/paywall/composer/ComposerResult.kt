/*
 * A composer outcome: a status, plus a template URL for LOCK_CONTENT.
 */
package pl.lordator.android.lib.paywall.composer

data class ComposerResult(
    val status: PaywallStatus,
    val templateUrl: String? = null
)
