/*
 * Selects inline or modal presentation for a template; ShowTemplate defaults to INLINE.
 */
package pl.lordator.android.lib.paywall.composer.data

enum class DisplayMode {
    INLINE,
    MODAL
}
