package app.bootstrap

import app.bootstrap.ConfigValues.read
import pl.lordator.android.appcoral.BuildConfigInterface
import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration

class PlayerConfigImpl : AppTemplatePlayerConfiguration {
    override fun createPlayer(): Player {
        return Player(
            appName = read(BuildConfigInterface.APP_NAME),
            onetGoUrl = read(BuildConfigInterface.PLAYER_DESCRIPTION_URL),
            playerLibVersion = "2.2.5",
            shouldInitializeGemiusSdk = read(BuildConfigInterface.PLAYER_SHOULD_INITIALIZE_GEMIUS_SDK)
        )
    }
}
