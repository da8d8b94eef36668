package app.startup

import app.bootstrap.RemoteConfigReader
import jalvibex.JalvibexLauncher
import pl.lordator.android.appcoral.Application

/**
 * Starts, from Application.onCreate, what must run before the remote configuration is initialized.
 * Such libraries read their settings through the given reader, as ConfigValues has no reader yet.
 */
object StartupInitializer {

    @JvmStatic
    fun initialize(application: Application, remoteConfigReader: RemoteConfigReader) {
        // Bug reporting starts first so that it also covers the rest of the start-up.
        JalvibexLauncher.initializeOnAppStart(application, remoteConfigReader)
    }
}
