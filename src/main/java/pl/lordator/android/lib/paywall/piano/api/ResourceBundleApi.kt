/*
 * Lists the member resources of one bundle resource with a single GET. The results are wrapped,
 * tagged with the requested bundle id, in BundleResources. The public method builds the query
 * parameters, and the private deserialize extension parses the reply body.
 */
package pl.lordator.android.lib.paywall.piano.api

import android.util.Pair
import io.piano.android.api.common.ApiException
import io.piano.android.api.common.ApiInvoker
import org.json.JSONException
import org.json.JSONObject
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Resource

class ResourceBundleApi(
    private val apiInvoker: ApiInvoker,
    private val pianoConfiguration: PianoConfiguration
) {
    @Throws(ApiException::class, JSONException::class)
    fun getBundleResourceMembers(bundleResourceId: String): BundleResources? {
        val headerParams: MutableMap<String, String> = HashMap()
        val formParams: MutableMap<String, String> = HashMap()
        val queryParams: MutableList<Pair<String, String>> = ArrayList()

        queryParams.addAll(ApiInvoker.parameterToPairs("", "aid", pianoConfiguration.applicationId))
        // rid selects the bundle; offset 0 and limit 100 cap the reply at its first 100 members.
        queryParams.addAll(ApiInvoker.parameterToPairs("", "rid", bundleResourceId))
        queryParams.addAll(ApiInvoker.parameterToPairs("", "offset", 0))
        queryParams.addAll(ApiInvoker.parameterToPairs("", "limit", 100))

        val response = apiInvoker.invokeAPI(
            PATH,
            "GET",
            queryParams,
            null,
            headerParams,
            formParams,
            "application/json"
        )
        // The bundle id is passed through, so the result carries the id that was asked for instead
        // of one read from the reply.
        return response?.deserialize(bundleResourceId)
    }

    private fun String.deserialize(bundleId: String): BundleResources {
        // A reply without a resources array throws JSONException, while an empty array gives
        // BundleResources with an empty list.
        val data = JSONObject(this).getJSONArray("resources")
        val result = mutableListOf<Resource>()

        val max = data.length()
        if (max > 0) {
            for (i in 0 until max) {
                data.getJSONObject(i)?.let {
                    result.add(Resource(it))
                }
            }
        }

        return BundleResources(bundleId, result)
    }

    companion object {
        private const val TAG = "paywall api resource"
        private const val PATH = "/api/v3/publisher/resource/bundle/members"
    }
}
