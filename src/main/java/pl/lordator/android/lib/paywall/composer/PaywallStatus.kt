/*
 * Outcomes a composer run reports: access decisions and audio player visibility.
 */
package pl.lordator.android.lib.paywall.composer

enum class PaywallStatus {
    LOGIN_REQUIRED,
    LOCK_CONTENT,
    OPEN_CONTENT,
    SHOW_AUDIO_PLAYER_ENABLED,
    SHOW_AUDIO_PLAYER_DISABLED
}
