package pl.lordator.android.appcoral.configuration.push

import android.app.Activity
import android.app.Application
import app.bootstrap.ConfigValues
import app.bootstrap.LogCategories
import com.evrolio.logger.RingLogger
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.jallavo.sdk.JallaVo
import pl.lordator.android.appcoral.BuildConfigInterface
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary
import push.PushUrlOpener

/**
 * The application's push service (the template's PushLibrary) over the JallaVo SDK. Received
 * pushes go through PushMessagingService.
 */
class PushReceiver private constructor(application: Application) : PushLibrary {

    private val urlOpener = PushUrlOpener()

    init {
        JallaVo.initialize(
            application,
            ConfigValues.read(BuildConfigInterface.PUSH_PUSH_GO_PROJECT_ID),
            ConfigValues.read(BuildConfigInterface.PUSH_PUSH_GO_API_KEY),
            urlOpener
        )
    }

    override fun register(onRegistered: () -> Unit) {
        JallaVo.getInstance().registerSubscriber()
        onRegistered()
    }

    override fun unregister(onUnregistered: () -> Unit) {
        JallaVo.getInstance().unregisterSubscriber()
        onUnregistered()
    }

    override fun isRegistered(): Boolean = JallaVo.getInstance().isSubscribed

    /**
     * The device's FCM token, which the SDK registers with. Blocks, so it is asked for off the
     * main thread; null when Firebase has none.
     */
    override fun getPushToken(): String? =
        runCatching { Tasks.await(FirebaseMessaging.getInstance().token) }
            .onFailure { RingLogger.error("Could not read push token: $it", LogCategories.pushCategory) }
            .getOrNull()

    /**
     * A URL of a tapped push is written into this activity's intent (PushUrlOpener) instead of
     * starting a new splash screen.
     */
    override fun handlePushNotificationIntent(activity: Activity) {
        urlOpener.setActivity(activity)
        JallaVo.getInstance().handleNotificationClick(activity.intent)
    }

    companion object {
        @JvmStatic
        fun create(application: Application): PushReceiver = PushReceiver(application)
    }
}
