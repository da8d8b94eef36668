package pl.lordator.android.lib.audioplayer.internal.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration

/**
 * Posts the ongoing player notification on the configured channel when playback starts.
 */
internal class AudioPlayerNotificationManager {
    fun start() {
        val context = AudioPlayerConfiguration.context
        val config = AudioPlayerConfiguration.notification
        val notification = NotificationCompat.Builder(context, config.channelId)
            .setSmallIcon(config.smallIcon)
            .setGroup(config.groupKey)
            .setContentTitle(config.channelName)
            .setOngoing(true)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(config.foregroundId, notification)
    }
}
