/*
 * Builds the EvroLioPlayer setup from the injected player and Gemius analytics settings and passes
 * it to EvroLioPlayer.setup with the context. initialize builds a new PlayerConfig on each call,
 * with a GemiusConfig nested inside it.
 */
package pl.lordator.android.lib.apptemplate.configuration.component

import android.content.Context

import com.evrolio.player.EvroLioPlayer

import javax.inject.Inject

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration
import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration

import evrolio.config.GemiusConfig
import evrolio.config.PlayerConfig

class EvroLioPlayerConfigurationController @Inject constructor(
    private val context: Context,
    private val player: AppTemplatePlayerConfiguration.Player,
    private val gemius: AppTemplateAnalyticsConfiguration.Gemius
) {
    /**
     * A null Gemius host or stream identifier becomes an empty string. The flag for initializing
     * the Gemius SDK comes from the player settings, not the Gemius ones.
     */
    private fun createEvroLioGemiusConfig() = GemiusConfig(
        shouldInitializeGemiusSDK = player.isGemiusInitializationRequired,
        cookiesAllowed = gemius.areCookiesAllowed,
        hostName = gemius.host ?: "",
        identifier = gemius.streamIdentifier ?: "",
        debugLoggingEnabled = gemius.isDebugLoggingEnabled
    )

    private fun createEvroLioPlayerConfig() = PlayerConfig(
        appId = player.appId,
        appService = player.appService,
        appVersion = player.appVersion,
        gemiusConfig = createEvroLioGemiusConfig()
    )

    /**
     * The settings are read when this is called, so no config is kept between calls.
     */
    fun initialize() {
        EvroLioPlayer.setup(context, createEvroLioPlayerConfig())
    }
}
