/*
 * Asks the Piano access-check endpoint whether the account's user can reach one resource, and
 * turns the reply into a SubscriptionStatus. The invoker is built from the configured host and
 * gets the auth header once, at construction. accountInfo then sends a GET with app, user,
 * resource and cross-app query parameters. The private deserialize extension reads the "access"
 * object into an ACTIVE status with expiry, name and email.
 */
package pl.lordator.android.lib.paywall.piano.api

import android.util.Pair

import io.piano.android.api.common.ApiException
import io.piano.android.api.common.ApiInvoker

import org.json.JSONException
import org.json.JSONObject

import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.extensions.toEpochDate
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.piano.model.SubscriptionUser

/**
 * Api for gathering users access status to product or resources
 *
 * @param pianoConfiguration - configuration object for paywall api
 * @param account - paywall user object
 */
class AccessStatusApi(
        private val pianoConfiguration: PianoConfiguration,
        private val account: PaywallAccount
) {

    private val apiInvoker = ApiInvoker(pianoConfiguration.apiHostPath, null)

    /**
     * Network and JSON errors are not caught here; they reach the caller as the declared
     * exceptions.
     */
    @Throws(ApiException::class, JSONException::class)
    fun accountInfo(resourceId: String): SubscriptionStatus {
        val apiResponse = apiInvoker.invokeAPI(
                PATH,
                "GET",
                queryParams(resourceId),
                null,
                hashMapOf(),
                hashMapOf(),
                "application/json"
        )
        val apiResponseJson = JSONObject(apiResponse)

        // A reply without an "access" key means no access and maps to INACTIVE instead of
        // throwing.
        return if (apiResponse != null && apiResponseJson.has("access")) {
            apiResponseJson.deserialize(resourceId)
        } else {
            SubscriptionStatus.INACTIVE
        }
    }

    /**
     * Runs after apiInvoker is initialized, since that property is declared above. The header is
     * set as a default, so each later request carries it without passing headers per call.
     */
    init {
        val authConfig = pianoConfiguration.authConfig
        apiInvoker.addDefaultHeader(authConfig.headerKey, authConfig.headerValue)
    }

    private fun queryParams(resourceId: String) =
            mutableListOf<Pair<String, String>>().apply {
                addAll(ApiInvoker.parameterToPairs("", AID, pianoConfiguration.applicationId))
                addAll(ApiInvoker.parameterToPairs("", UID, account.userId))
                addAll(ApiInvoker.parameterToPairs("", RID, resourceId))
                addAll(ApiInvoker.parameterToPairs("", CROSS_APP, pianoConfiguration.useCrossAppResourcesCheck.toString()))
            }

    /**
     * Only called when "access" exists. A missing "resource" object still throws JSONException,
     * while a null or absent expiry, name, user or email becomes a null field instead.
     */
    private fun JSONObject.deserialize(resourceId: String): SubscriptionStatus =
            getJSONObject("access").run {

                val resource = getJSONObject(RESOURCE)

                val subscriptionType = if (resource.isNull(EXTERNAL_ID)) {
                    SubscriptionType.EXTERNAL
                } else {
                    SubscriptionType.IN_APP()
                }

                val expireDate = if (isNull(EXPIRE)) null else getLong(EXPIRE).toEpochDate()

                // The display name comes from the resource object, not from the user object.
                val name = if (resource.isNull(USER_NAME)) null else resource.getString(USER_NAME)

                // An email is only read when both levels are present: a non-null user object and a
                // non-null email inside it.
                val email = if (isNull(USER)) {
                    null
                } else {
                    val user = getJSONObject(USER)
                    if (user.isNull(EMAIL)) {
                        null
                    } else {
                        user.getString(EMAIL)
                    }
                }

                // The resource id stored in the status is the one requested, not a value read from
                // the reply.
                SubscriptionStatus.ACTIVE(
                        type = subscriptionType,
                        meta = SubscriptionMeta(
                                resourceId = resourceId,
                                validTo = expireDate,
                                name = name,
                                subscriptionUser = SubscriptionUser(
                                        email = email
                                )
                        )
                )
            }

    companion object {
        private const val RESOURCE = "resource"
        private const val EXTERNAL_ID = "external_id"
        private const val USER = "user"
        private const val EMAIL = "email"
        private const val EXPIRE = "expire_date"
        private const val CROSS_APP = "cross_app"
        private const val TAG = "paywall api user access"
        private const val PATH = "/api/v3/publisher/user/access/check"
        private const val AID = "aid"
        private const val UID = "uid"
        private const val RID = "rid"
        private const val USER_NAME = "name"
    }
}
