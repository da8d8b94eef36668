/*
 * Reports a purchase conversion to the Piano conversion-log endpoint and passes any failed reply
 * to sendToFirebase as a ConversionError. The invoker gets the configured auth header in init.
 * logConversion then posts the term, tracking, price and currency fields as form parameters, adds
 * the app id as a query parameter, and checks the code in the JSON reply.
 */
package pl.lordator.android.lib.paywall.piano.api

import android.util.Pair

import io.piano.android.api.common.ApiException
import io.piano.android.api.common.ApiInvoker

import org.json.JSONException
import org.json.JSONObject

import pl.lordator.android.lib.paywall.conversion.ConversionError
import pl.lordator.android.lib.paywall.conversion.sendToFirebase
import pl.lordator.android.lib.paywall.piano.PianoConfiguration

/**
 * Api for logging conversion
 *
 * @param pianoConfiguration - configuration object for paywall api
 */
class ConversionApi(
        private val pianoConfiguration: PianoConfiguration
) {

    private val apiInvoker = ApiInvoker(pianoConfiguration.apiHostPath, null)

    /**
     * Must stay below the apiInvoker declaration, because this block reads it during construction;
     * every post from this invoker then carries the auth header.
     */
    init {
        val authConfig = pianoConfiguration.authConfig
        apiInvoker.addDefaultHeader(authConfig.headerKey, authConfig.headerValue)
    }

    /**
     * Transport failures from invokeAPI propagate as ApiException; problems in the reply are only
     * reported, not thrown.
     */
    @Throws(ApiException::class)
    fun logConversion(termId: String, trackingId: String, termName: String, amount: String, currency: String): Boolean {
        val localVarHeaderParams = mutableMapOf<String, String>()


        " - aid: ${pianoConfiguration.applicationId}"
        " - term_id: $termId"
        " - tracking_id: $trackingId"
        " - term_name: $termName"
        " - amount: $amount"
        " - currency: $currency"

        val localVarQueryParams = createQueryParams()
        val localVarFormParams = createFormParams(termId, trackingId, termName, amount, currency)

        val localVarResponse = apiInvoker.invokeAPI(PATH, "POST", localVarQueryParams, null, localVarHeaderParams, localVarFormParams, "application/json")

        // The path and the stringified parameters go with every error report, so a failed call can
        // be matched to what was sent.
        val invocationDetails = mapOf(
                "path" to PATH,
                "queryParams" to localVarQueryParams.toString(),
                "formParams" to localVarFormParams.toString(),
        )

        "$localVarResponse"

        localVarResponse.also {
            if (it == null)
                sendToFirebase(ConversionError("Response is empty", keysMap = invocationDetails))
            else {
                try {
                    val jsonObject = JSONObject(it)
                    // A missing code defaults to -1, so a reply without one is treated like an
                    // error; only code 0 passes silently.
                    val code = jsonObject.optInt("code", -1)
                    if (code != 0) {
                        val errorMessage = jsonObject.optString("message", "Invalid response from api")
                        sendToFirebase(ConversionError(errorMessage, it, invocationDetails))
                    }
                } catch (e: JSONException) {
                    sendToFirebase(ConversionError("Cannot parse response json", it, invocationDetails))
                }
            }
        }
        // True means only that some body came back; a nonzero code or an unparseable body is
        // reported above but still returns true.
        return localVarResponse != null
    }

    private fun createFormParams(termId: String, trackingId: String, termName: String, amount: String, currency: String): MutableMap<String, String> {
        val localVarFormParams = mutableMapOf<String, String>()
        localVarFormParams["tracking_id"] = ApiInvoker.parameterToString(trackingId)
        localVarFormParams["term_id"] = ApiInvoker.parameterToString(termId)
        localVarFormParams["term_name"] = ApiInvoker.parameterToString(termName)
        localVarFormParams["amount"] = ApiInvoker.parameterToString(amount)
        localVarFormParams["currency"] = ApiInvoker.parameterToString(currency)
        // The app id is sent in the form body as well as in the query string.
        localVarFormParams["aid"] = ApiInvoker.parameterToString(pianoConfiguration.applicationId)

        return localVarFormParams
    }

    private fun createQueryParams(): MutableList<Pair<String, String>> {
        val localVarQueryParams = mutableListOf<Pair<String, String>>()
        localVarQueryParams += ApiInvoker.parameterToPairs("", "aid", pianoConfiguration.applicationId)
        return localVarQueryParams
    }

    companion object {
        private const val TAG = "paywall api piano log"
        private const val PATH = "/api/v3/publisher/conversion/log"
    }
}
