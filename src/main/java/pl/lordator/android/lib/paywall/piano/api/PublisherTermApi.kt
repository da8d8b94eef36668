/*
 * Fetches the application's terms with one GET to the term list endpoint and turns the JSON reply
 * into Term objects. list builds the query and calls the shared invoker. It then passes the reply
 * body to the private deserialize extension, which calls fromJson for each entry in the terms
 * array.
 */
package pl.lordator.android.lib.paywall.piano.api

import android.util.Pair
import io.piano.android.api.common.ApiException
import io.piano.android.api.common.ApiInvoker
import org.json.JSONException
import org.json.JSONObject
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.model.Resource
import pl.lordator.android.lib.paywall.piano.model.Term

class PublisherTermApi(
        private val apiInvoker: ApiInvoker,
        private val pianoConfiguration: PianoConfiguration
) {
    @Throws(ApiException::class, JSONException::class)
    fun list(): List<Term>? {

        val headerParams: MutableMap<String, String> = HashMap()
        val formParams: MutableMap<String, String> = HashMap()
        // The query asks only for the first 100 terms, starting at offset 0, so terms past the
        // hundredth are not returned.
        val queryParams = mutableListOf<Pair<String, String>>().apply {
            addAll(ApiInvoker.parameterToPairs("", "aid", pianoConfiguration.applicationId))
            addAll(ApiInvoker.parameterToPairs("", "offset", 0))
            addAll(ApiInvoker.parameterToPairs("", "limit", 100))
            addAll(ApiInvoker.parameterToPairs("csv", "include_type", "external"))
        }

        val response = apiInvoker.invokeAPI(
            PATH,
            "GET",
            queryParams,
            null,
            headerParams,
            formParams,
            "application/json"
        )
        // A null reply body gives null, which differs from the empty list returned when the terms
        // array is empty.
        return response?.deserialize()
    }

    /**
     * optString turns a missing name, term id or product id into an empty string, but a missing
     * resource object throws JSONException.
     */
    @Throws(JSONException::class)
    fun fromJson(json: JSONObject): Term {
        return Term(
            json.optString("name"),
            json.optString("term_id"),
            json.optString("evt_google_play_product_id"),
            Resource(json.getJSONObject("resource"))
        )
    }

    private fun String.deserialize(): List<Term> {
        val jsonArrayObject = JSONObject(this).getJSONArray("terms")
        val data = ArrayList<Term>()
        val length = jsonArrayObject.length()
        if (length > 0) {
            for (i in 0 until length) {
                val obj = jsonArrayObject.getJSONObject(i)
                data.add(fromJson(obj))
            }
        }
        return data
    }

    companion object {
        private const val TAG = "paywall api term"
        private const val PATH = "/api/v3/publisher/term/list"
    }
}
