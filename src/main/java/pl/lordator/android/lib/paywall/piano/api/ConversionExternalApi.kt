/*
 * Registers a verified external in-app purchase with the Piano external-conversion endpoint and
 * returns the reply's "conversion" object, parsed through d_2.fromJson. The purchase data and
 * signature are packed into one JSON string field and posted with the term and the user reference.
 * Every failure path reports an ExternalConversionError through sendToFirebase before returning
 * null.
 */
package pl.lordator.android.lib.paywall.piano.api

import android.util.Log
import android.util.Pair

import dc.d_2

import io.piano.android.api.common.ApiException
import io.piano.android.api.common.ApiInvoker

import org.json.JSONException
import org.json.JSONObject

import pl.lordator.android.lib.paywall.conversion.ExternalConversionError
import pl.lordator.android.lib.paywall.conversion.sendToFirebase
import pl.lordator.android.lib.paywall.piano.PianoConfiguration

/**
 * The invoker comes from the caller, so any base path and auth headers must already be set on it;
 * none are added here.
 */
class ConversionExternalApi(
    private val apiInvoker: ApiInvoker,
    private val pianoConfiguration: PianoConfiguration
) {

    @Throws(ApiException::class)
    fun externalVerifiedCreate(termId: String, originalJson: String, userRef: String, signature: String?): d_2? {
        val localVarHeaderParams = hashMapOf<String, String>()


        // Quotes in originalJson are backslash-escaped so it fits as a string value; for example
        // {"a":1} becomes {\"a\":1} inside INAPP_PURCHASE_DATA.
        val fields = "{\"INAPP_PURCHASE_DATA\":\"${originalJson.replace("\"", "\\\"")}\", " +
                "\"INAPP_DATA_SIGNATURE\":\"$signature\"}"

        " - aid: ${pianoConfiguration.applicationId}"
        " - term_id: $termId"
        " - user_ref: $userRef"
        " - originalJson: $originalJson"
        " - signature: $signature"
        " - fields: $fields"

        val localVarQueryParams = mutableListOf<Pair<String, String>>()

        localVarQueryParams += ApiInvoker.parameterToPairs("", "aid", pianoConfiguration.applicationId)

        val localVarFormParams = hashMapOf<String, String>()
        localVarFormParams["term_id"] = ApiInvoker.parameterToString(termId)
        localVarFormParams["fields"] = ApiInvoker.parameterToString(fields)
        localVarFormParams["user_ref"] = ApiInvoker.parameterToString(userRef)
        // user_provider is always the fixed value publisher_user_ref, whatever userRef holds.
        localVarFormParams["user_provider"] = ApiInvoker.parameterToString("publisher_user_ref")

        val localVarResponse = apiInvoker.invokeAPI(PATH, "POST", localVarQueryParams, null, localVarHeaderParams, localVarFormParams, "application/json")

        val invocationDetails = mapOf(
            "path" to PATH,
            "queryParams" to localVarQueryParams.toString(),
            "formParams" to localVarFormParams.toString(),
        )

        return if (localVarResponse != null) {

            try {
                val response = JSONObject(localVarResponse).apply {
                    val code = optInt("code", -1)
                    if (code != 0) {
                        val errorMessage = optString("message", "Invalid response from api")
                        sendToFirebase(ExternalConversionError(errorMessage, localVarResponse, invocationDetails))
                        // apply is inline, so this return exits externalVerifiedCreate itself with
                        // null and skips d_2.fromJson.
                        return null
                    }
                }

                // A reply with code 0 but no "conversion" object throws JSONException, which the
                // catch below reports and turns into null.
                d_2.fromJson(response.getJSONObject("conversion"))
            } catch (e: JSONException) {
                sendToFirebase(ExternalConversionError("Cannot parse response json", localVarResponse, invocationDetails))
                Log.e(TAG, "Fail deserialize conversion", e)
                null
            }
        } else {
            sendToFirebase(ExternalConversionError("Response is empty", keysMap = invocationDetails))
            null
        }
    }

    companion object {
        private const val PATH = "/api/v3/conversion/external/create"
        private const val TAG = "paywall api"
    }
}
