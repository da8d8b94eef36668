package pl.lordator.android.lib.audioplayer.internal.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration

/**
 * Creates the notification channel the player's notification is posted on.
 */
internal object AudioPlayerNotificationChannels {
    fun initializeChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val notification = AudioPlayerConfiguration.notification
        val channel = NotificationChannel(notification.channelId, notification.channelName, NotificationManager.IMPORTANCE_LOW)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }
}
