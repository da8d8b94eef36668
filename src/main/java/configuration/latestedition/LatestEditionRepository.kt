/*
 * Requests the newest edition from LatestEditionAPI and reports the call as a Flow of
 * NetworkCallState: StateLoading first, then one StateSuccess or StateError. Each request sends
 * the Basic auth header, the configured brand, offset 0 and limit 1, and availability sorted
 * descending. It can also restrict results to the main publishing title.
 */
package configuration.latestedition

import android.util.Base64

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

import retrofit2.Response

class LatestEditionRepository(val api: LatestEditionAPI) {

    /**
     * Built once at construction, so credentials changed in LatestEditionConfiguration afterwards
     * are not picked up.
     */
    private val basic = "Basic ${encodeBasicAuth()}"
    private val sort =
        "[{\"key\":\"availability\",\"order\":\"desc\"}]"

    private fun encodeBasicAuth(): String =
        Base64.encodeToString(
            "${LatestEditionConfiguration.getApiUsername()}:${LatestEditionConfiguration.getApiPassword()}".encodeToByteArray(),
            2
        )

    /**
     * Success needs both a successful status and a non-null body; otherwise the error message
     * carries the error body text.
     */
    private suspend fun FlowCollector<NetworkCallState>.handleCallResponse(
        response: Response<LatestEditionResponse>
    ) {
        if (response.isSuccessful) {
            val editionResponse = response.body()
            if (editionResponse != null) {
                emit((StateSuccess(editionResponse)))
            } else {
                emit(StateError(message = "Response body is null"))
            }
        } else {
            emit(StateError(message = "Response error ${response.errorBody()?.string()}"))
        }
    }

    suspend fun getLatestEdition(showOnlyMainPublishingTitle: Boolean): Flow<NetworkCallState> {
        return flow {
            emit(StateLoading)
            // Any exception from the call becomes null here, which then maps to a StateError with
            // no code or message.
            val response = runCatching {
                api.getLatestEdition(
                    basic,
                    LatestEditionConfiguration.getBrand(),
                    offset = 0,
                    limit = 1,
                    publishingTitles = if (showOnlyMainPublishingTitle) {
                        "[\"${LatestEditionConfiguration.getMainPublishingTitle()}\"]"
                    } else {
                        null
                    },
                    sort = sort
                )
            }.getOrNull()
            if (response != null) handleCallResponse(response) else emit(StateError())
        }
    }
}
