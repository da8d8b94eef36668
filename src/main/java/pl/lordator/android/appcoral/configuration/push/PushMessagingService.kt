package pl.lordator.android.appcoral.configuration.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver

/**
 * Receives the pushes FCM delivers and hands their data to the template's AppTemplatePushReceiver.
 */
class PushMessagingService : FirebaseMessagingService() {

    private val receiver = AppTemplatePushReceiver()

    override fun onMessageReceived(message: RemoteMessage) {
        receiver.onMessageReceived(message.data)
    }
}
