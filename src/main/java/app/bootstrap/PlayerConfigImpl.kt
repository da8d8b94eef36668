/*
 * Builds the player settings from configuration and, when a host is configured, points the shared
 * JSON-RPC client at it.
 */
package app.bootstrap

import app.bootstrap.ConfigValues.read
import com.evrolio.player.internal.network.JsonRpcClient
import pl.lordator.android.appcoral.BuildConfigInterface
import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration
import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration.Player

class PlayerConfigImpl : AppTemplatePlayerConfiguration {
    /**
     * The base URL is set before the Player is returned and is left unchanged when the value is
     * null; the app version string is fixed.
     */
    override fun createPlayer(): Player {
        // the video metadata host, when the settings name it
        read<String?>(BuildConfigInterface.PLAYER_API_URL)?.let { JsonRpcClient.baseUrl = it }
        return Player(
            appId = read(BuildConfigInterface.APP_NAME),
            appService = read(BuildConfigInterface.PLAYER_DESCRIPTION_URL),
            appVersion = "2.2.5",
            isGemiusInitializationRequired = read(BuildConfigInterface.PLAYER_SHOULD_INITIALIZE_GEMIUS_SDK)
        )
    }
}
