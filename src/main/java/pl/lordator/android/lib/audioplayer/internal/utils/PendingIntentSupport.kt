package pl.lordator.android.lib.audioplayer.internal.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

internal object PendingIntentSupport {
    /** A broadcast intent that later calls update, immutable as newer Android requires */
    fun getBroadcast(context: Context, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
