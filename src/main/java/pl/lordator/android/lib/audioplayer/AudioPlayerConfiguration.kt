package pl.lordator.android.lib.audioplayer

import android.app.PendingIntent
import android.content.Context
import pl.lordator.android.lib.audioplayer.internal.notification.AudioPlayerNotificationChannels
import com.facebook.drawee.backends.pipeline.Fresco

object AudioPlayerConfiguration {

    /**
     * Mutable defaults let callers override single fields via copy or assignment before init.
     */
    data class Notification(
        /**
         * Custom channel id
         * @see [Notification.setChannelId]
         */
        var channelId: String = "audio_player_channel_id"
        ,
        /**
         * Custom channel name
         * @see [Notification.setChannelName]
         */
        var channelName: String = "Audio player"
        ,
        /**
         * Custom channel group key
         * @see [Notification.setGroupKey]
         */
        var groupKey: String = "App"
        ,
        /**
         * Custom foreground id
         * @see [Notification.setForegroundId]
         */
        var foregroundId: Int = 1000,

        /**
         * Function returning the pending intent used by the notification.
         * @see [Notification.setNotificationCallback]
         */
        var notificationCallback: (String) -> PendingIntent? = { null }
        ,
        /**
         * Small notification icon
         * @see [Notification.setSmallIcon]
         */
        var smallIcon: Int = R.drawable.exo_edit_mode_logo
        )

    var wifiLockTag: String = "AudioPlayerLock"
    var mediaSessionTag: String = "Player_Media_Session"

    var userAgent: String = "User agent"

    internal lateinit var notification: Notification

    internal lateinit var context: Context

    /**
     * Must run before anything reads notification or context, since both are lateinit and throw
     * until set.
     */
    @JvmStatic
    fun init(context: Context, notification: Notification, useMediaSession: Boolean = true) {
        this.context = context
        this.notification = notification

        // Channels are created on every init, with or without a media session.
        AudioPlayerNotificationChannels.initializeChannels(context)
        if (useMediaSession) {
            Fresco.initialize(context)
        }
    }
}
