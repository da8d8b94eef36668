package ixlavia

import android.app.Application
import pl.lordator.android.lib.ixlavia.download.DownloadManager
import pl.lordator.android.lib.ixlavia.ui.SharedPreferencesCache

/**
 * Starts the PDF shelf library in two steps: the download manager early in Application.onCreate,
 * the rest once the application configurations are ready.
 */
object IxlaViaInitializer {

    /**
     * Prepares the PDF folder and WorkManager with the download worker factory. Runs early so the
     * factory is installed before anything else initializes WorkManager with the default one.
     */
    @JvmStatic
    fun initializeDownloadManager(application: Application) {
        DownloadManager.init(application)
    }

    /**
     * Opens the shelf's preferences cache (last read pages and other shelf state).
     */
    @JvmStatic
    fun initialize(application: Application) {
        SharedPreferencesCache.with(application)
    }
}
