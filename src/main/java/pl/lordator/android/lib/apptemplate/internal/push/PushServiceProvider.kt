package pl.lordator.android.lib.apptemplate.internal.push

import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

/**
 * The application's side of push: it hears the user's login and subscription state
 * (ApplicationLifecycle) and the push manager's registration changes. It is made before the
 * component exists, so it is told through [Injector.InitListener] when it can inject itself.
 */
interface PushServiceProvider : Injector.InitListener {

    fun onPushDataEvent(data: PushEventData)

    fun registerForPushNotifications()

    fun unregisterFromPushNotifications()

    fun updatePushNotificationSettings(isEnabled: Boolean)

    enum class PremiumType {
        IN_APP,
        EXTERNAL
    }

    /**
     * The state a push service tags the device with. [subscriptionType] is null when there is no
     * active subscription.
     */
    class PushEventData(
        val isLogged: Boolean,
        val isSubscribed: Boolean,
        val subscriptionType: PremiumType?
    ) {
        companion object {
            @JvmStatic
            fun prepare(isLogged: Boolean, subscriptionStatus: SubscriptionStatus): PushEventData =
                PushEventData(
                    isLogged = isLogged,
                    isSubscribed = subscriptionStatus.isActive,
                    subscriptionType = when {
                        subscriptionStatus.isInAppType -> PremiumType.IN_APP
                        subscriptionStatus.isExternalType -> PremiumType.EXTERNAL
                        else -> null
                    }
                )
        }
    }
}
