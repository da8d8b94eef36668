/*
 * Sets up the shared audio player when the app configuration enables it. It passes itself as the
 * download listener, along with the injected AudioPlayer and the context menu handler. Its
 * dependencies are field-injected after construction, so initialize must be called only after
 * injection.
 */
package pl.lordator.android.lib.apptemplate.configuration

import android.content.Context
import audio.player.config.baseConfiguration
import audio.player.config.DownloadStateHolder
import audio.player.config.uiConfiguration
import com.evrolio.audioplayer.external.EvroLioAudioPlayer
import javax.inject.Inject
import javax.inject.Singleton
import pl.lordator.android.lib.apptemplate.R

@Singleton
class AudioPlayerInitializer @Inject constructor() : DownloadStateHolder() {

    /**
     * Supplies the enable flag and also the tracking and logo settings below.
     */
    @Inject lateinit var appConfiguration: AppTemplateApplicationConfiguration.AppConfiguration

    @Inject lateinit var context: Context

    @Inject lateinit var listener: AudioPlayer

    @Inject lateinit var contextMenuHandler: AudioPlayerContextMenuHandler


    fun initialize() {
        // When the audio player is disabled, setup is never called.
        if (!appConfiguration.isAudioPlayerEnabled) return

        EvroLioAudioPlayer.setup(
            context = context,
            baseConfiguration = baseConfiguration {
                // Downloading, queueing and restoring the last item on start are all turned off.
                isDownloadEnabled = false
                isQueueEnabled = false
                isPlayerAlwaysVisible = false
                isRingTrackerEnabled = appConfiguration.isAudioEventTrackingEnabled
                shouldUseLastPlayerItemOnStart = false
                // Seeking moves back 15 s and forward 30 s, with both values given in
                // milliseconds.
                backwardOffsetInMs = 15000L
                forwardOffsetInMs = 30000L
            },
            uiConfiguration = uiConfiguration {
                isProgressBarInCollapsedPlayerOnTop = true
                is11LabsLogoVisible = appConfiguration.is11LabsLogoVisible()
                actionButtonTextColor = "#FFFFFF"

                primaryColor = context.getString(R.color.colorAccent)

                primaryFont = R.font.player_medium
            },
            downloadActionsListener = this,
            listener = listener,
            contextMenuHandler = contextMenuHandler
        )
    }

}
