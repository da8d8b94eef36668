/*
 * Names the paid features that a paywall screen can be opened for.
 */
package pl.lordator.android.lib.apptemplate.paywall

enum class Functionality {
    PREMIUM_CONTENT, NO_ADS
}
