/*
 * OkHttp interceptor that copies each outgoing request, adds a JSON-RPC content type and the
 * configured client id as an x-onet-app header, and then sends the copy on.
 */
package pl.lordator.android.lib.onetkonto.network

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration

class AuthHeaderInterceptor(private val onetAccountConfiguration: OnetAccountConfiguration) : Interceptor {

    companion object {

        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_ONET_APP = "x-onet-app"

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // Starts from the request's existing headers and appends to them, so headers the caller
        // already set are kept.
        val headers: Headers = original.headers.newBuilder()
                .add(HEADER_CONTENT_TYPE, "application/json-rpc")
                .add(HEADER_ONET_APP, onetAccountConfiguration.clientId)
                .build()

        val request: Request = original.newBuilder()
                .headers(headers)
                .build()
        return chain.proceed(request)
    }

}
