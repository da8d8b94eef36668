/*
 * Launches a coroutine that runs the suspending Retrofit call and hands its outcome to the
 * success, empty or error callback.
 */
package pl.lordator.android.lib.onetkonto.network.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

fun <R> CoroutineScope.makeApiCall(
    call: suspend () -> Response<R>?,
    onSuccess: (response: R) -> Unit,
    onError: (throwable: Throwable) -> Unit,
    onEmptyResponse: () -> Unit = {}
) {
    launch {
        try {
            // A null Response or a null body goes to onEmptyResponse, as Retrofit does for non-2xx
            // statuses.
            call()?.body()?.let { response ->
                onSuccess.invoke(response)
            } ?: onEmptyResponse.invoke()
        } catch (ex: Exception) {
            // Exceptions thrown by the callbacks also land here.
            onError.invoke(ex)
        }
    }
}
