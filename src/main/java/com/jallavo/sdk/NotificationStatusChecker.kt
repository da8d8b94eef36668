/*
 * Periodically brings the push subscription in line with whether the user currently allows
 * notifications. start schedules a checker that runs right away and then every ten seconds on the
 * Timer's thread. Each run does nothing unless this app's process is in the foreground. Otherwise
 * it compares notification permission with NetworkClient's subscribed flag and subscriber id, and
 * launches registration or unregistration on an IO coroutine.
 */
package com.jallavo.sdk

import android.app.ActivityManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jallavo.sdk.network.NetworkClient
import com.jallavo.sdk.utils.Logger
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class NotificationStatusChecker private constructor(context: Context) : TimerTask() {
    private val appContext = context
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later ticks can
     * still launch work.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Passed to each launch, so a thrown exception is logged rather than propagated.
     */
    private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(exception)
        }
    }

    private val exceptionHandler = ExceptionHandler()

    private val subscriptionManager =
        NetworkClient(context)

    private val notificationManager = NotificationManagerCompat.from(context)
    private val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)

    /**
     * A missing default channel counts as allowed; only an existing channel with importance NONE
     * blocks notifications.
     */
    private fun notificationsAllowed(): Boolean {
        if (!notificationManager.areNotificationsEnabled()) return false

        val allowedChannelId = appContext.getString(R.string.jallavo_notification_default_channel_id)
        val channel = notificationManager.getNotificationChannel(allowedChannelId)
        if (channel != null && channel.importance == NotificationManagerCompat.IMPORTANCE_NONE) return false

        return true
    }

    private fun syncSubscriberStatus() {
        // A subscribed, allowed state with a blank id means registration has not completed, so it
        // is retried; with an id present nothing happens.
        if (notificationsAllowed() && subscriptionManager.isSubscribed) {
            if (subscriptionManager.subscriberId.isBlank()) {
                scope.launch(exceptionHandler) {
                    Logger.logDebug("Notifications enabled, but not subscribed. Registering token...")
                    JallaVo.instance.registerSubscriber()
                }
            }
            return
        }

        // Reached when notifications are not allowed or the client is not subscribed; any stored
        // id is then unregistered.
        if (subscriptionManager.subscriberId.isNotBlank()) {
            scope.launch(exceptionHandler) {
                Logger.logDebug("Notifications disabled, but subscribed. Unregistering subscriber...")
                JallaVo.instance.network.unregisterSubscriber(subscriptionManager.isSubscribed)
            }
        }
    }

    private fun isAppInForeground(): Boolean {
        // A null ActivityManager yields an empty list, so the app counts as not in the foreground
        // and the tick is skipped.
        val processList = activityManager?.runningAppProcesses ?: listOf()

        return processList.any { p -> p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && p.processName == appContext.packageName }
    }

    override fun run() {
        if (!isAppInForeground()) return
        syncSubscriberStatus()
    }

    companion object Starter {
        fun start(context: Context) {
            val timer = Timer()

            // Each call creates its own Timer and checker, so calling start twice runs two
            // independent loops.
            timer.scheduleAtFixedRate(NotificationStatusChecker(context), 0, 10000)
        }
    }
}
