/*
 * For non-2xx responses, this parses a copy of the body as lenient JSON. When the first key is
 * message, it throws PushPushException with that text. Runtime exceptions raised on this path are
 * logged instead of rethrown.
 */
package app.net

import android.util.JsonReader

import com.jallavo.sdk.exception.PushPushException
import com.jallavo.sdk.utils.Logger

import java.io.EOFException
import java.io.StringReader

import okhttp3.Interceptor
import okhttp3.Response

class ErrorResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (!response.isSuccessful) {
            // peekBody copies the body, so downstream code can still read the original, and
            // Long.MAX_VALUE puts no size cap on the copy.
            val responseBody = response.peekBody(Long.MAX_VALUE).string()
            try {
                val reader = JsonReader(StringReader(responseBody)).apply { isLenient = true }
                reader.beginObject()
                if (reader.nextName() == "message") {
                    val message = reader.nextString()
                    throw PushPushException(message)
                }
            } catch (ex: RuntimeException) {
                Logger.logError(ex)
            } catch (ex: EOFException) {
                // An empty body carries no message; the response is returned as is.
            }
        }

        return response
    }

}
