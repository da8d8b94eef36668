/*
 * Supplies the player's app identity, and whether Gemius must be initialized, through
 * createPlayer.
 */
package pl.lordator.android.lib.apptemplate.configuration

interface AppTemplatePlayerConfiguration {
    fun createPlayer(): Player

    class Player(
        val appId: String,
        val appService: String,
        val appVersion: String,
        val isGemiusInitializationRequired: Boolean
    )
}
