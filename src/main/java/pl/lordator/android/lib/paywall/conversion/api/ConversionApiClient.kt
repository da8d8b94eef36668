/*
 * Registers subscription purchases with the Piano API as external conversions and stores the
 * outcome. sendConversion posts the purchase. On a usable reply it records the conversion ID and
 * calls saveConvertedSubscription, which attaches the user and writes everything to
 * PaywallPreferences. It can also emit a purchase analytics event. Rejected replies go to
 * handleConversionError, which reports to Crashlytics and flags the failure in preferences.
 */
package pl.lordator.android.lib.paywall.conversion.api

import com.evrolio.logger.RingLogger

import javax.inject.Inject

import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.analytics.PaidEvent
import pl.lordator.android.lib.paywall.analytics.PaidEventAnalytics
import pl.lordator.android.lib.paywall.conversion.data.ExternalConversionError
import pl.lordator.android.lib.paywall.conversion.data.sendToFirebase
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesProvider
import pl.lordator.android.lib.paywall.piano.api.PianoApi
import pl.lordator.android.lib.paywall.piano.api.common.getRequestMap
import pl.lordator.android.lib.paywall.piano.api.definition.executePostCreate
import pl.lordator.android.lib.paywall.piano.model.Conversion
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult
import pl.lordator.android.lib.paywall.user.data.User
import pl.lordator.android.lib.paywall.user.data.UserAccountData
import pl.lordator.android.lib.paywall.user.data.UserAuthData

import retrofit2.Response

class ConversionApiClient @Inject internal constructor(
    private val pianoApi: PianoApi,
    private val preferences: PaywallPreferences,
    private val termsAndPricesProvider: TermsAndPricesProvider,
    private val paidEventAnalytics: PaidEventAnalytics,
) {

    /**
     * Every rejected reply takes this path: it reports an ExternalConversionError carrying the
     * request's key map, then records the failure in preferences.
     */
    private fun handleConversionError(response: Response<Conversion>, errorMessage: String) {
        ExternalConversionError(
            errorMessage = errorMessage,
            keysMap = response.getRequestMap()
        ).sendToFirebase()
        preferences.saveConversionError()
    }

    fun saveConvertedSubscription(
        newSubscription: SubscriptionResult,
        user: User
    ) {
        // The caller's subscription object is changed in place to gain assignedUser. It is then
        // saved under the user's identifier, along with that user's uid and email.
        newSubscription.apply {
            RingLogger.info(
                message = "Save converted subscription - new subscription: $newSubscription, user: $user",
                category = logCategory
            )

            assignedUser = UserAccountData(
                    isFake = user.isFake,
                    identifier = user.identifier,
                    email = user.email,
                    authData = UserAuthData(
                        accessToken = user.accessToken,
                        clientId = user.clientId,
                        userRef = user.userRef
                    )
                )
        }.also { subscription ->
            preferences.saveSubscriptionResult(user.identifier, subscription)
            preferences.saveConvertedUserUid(user.identifier)
            preferences.saveConvertedUserEmail(user.email)
        }
    }

    /**
     * Returns true only when the reply holds a conversion with a non-empty term conversion ID. A
     * missing conversionExternalApi or a null call result skips error handling and returns false.
     * With shouldSendPurchaseEvent set to false the result is still saved, but no paid event is
     * sent.
     */
    fun sendConversion(
        newSubscription: SubscriptionResult,
        activeTermId: String,
        originalJson: String,
        user: User,
        shouldSendPurchaseEvent: Boolean = true
    ): Boolean {
        RingLogger.info(
            message = "Create external conversion - subscription: $newSubscription, term ID: $activeTermId, original JSON: $originalJson, user: $user",
            category = logCategory
        )

        pianoApi.conversionExternalApi?.executePostCreate(
            termId = activeTermId,
            originalJson = originalJson,
            userRef = user.userRef,
            signature = newSubscription.signature
        )?.let { response ->
            RingLogger.info(
                message = "External conversion response - isSuccessful: ${response.isSuccessful}, response code: ${response.body()?.code}, conversion: ${response.body()?.conversion}, error: ${response.errorBody()}",
                category = logCategory
            )

            val body = response.body()
            // All three checks must pass. For example, a 200 reply whose conversion has
            // termConversionId "" falls to the else branch.
            if (response.isSuccessful && body != null && body.conversion?.termConversionId?.isNotEmpty() == true) {
                body.conversion?.also { conversion ->
                    newSubscription.conversionId = conversion.termConversionId

                    saveConvertedSubscription(
                        newSubscription = newSubscription,
                        user = user
                    )

                    if (shouldSendPurchaseEvent) {
                        paidEventAnalytics.sendPaidEvent(
                            event = PaidEvent.PurchaseEvent(
                                newSubscription = newSubscription,
                                conversion = body
                            )
                        )
                    }
                }

                return true
            } else {
                // Cases are checked in order. An HTTP failure wins first. Next, a successful reply
                // with code 0 and a conversion lacking a usable ID gets its own message. Anything
                // else reports the body's text, or an empty message when the body is null.
                when {
                    !response.isSuccessful -> handleConversionError(response, "Response is not successful")
                    body != null && body.code == 0 && body.conversion != null -> handleConversionError(
                        response = response,
                        errorMessage = "Response is not successful by other case"
                    )

                    else -> handleConversionError(response, "${body ?: ""}")
                }
            }
        }
        // Reached when no request could be made or the reply was rejected.
        return false
    }
}
