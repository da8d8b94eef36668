/*
 * OkHttp interceptor that rebuilds each outgoing request with a JSON-RPC content type and the
 * configured client id added to its headers, then passes it down the chain.
 */
package pl.lordator.android.lib.onetkonto.network

import okhttp3.Interceptor
import okhttp3.Response
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration

internal class HeaderInterceptor(private val onetAccountConfiguration: OnetAccountConfiguration) :
    Interceptor {

    companion object {
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_ONET_APP = "x-onet-app"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // add appends values, so any header of the same name already on the request stays
        // alongside the new one.
        val headers = request.headers.newBuilder().add(HEADER_CONTENT_TYPE, "application/json-rpc")
            .add(HEADER_ONET_APP, onetAccountConfiguration.clientId).build()
        return chain.proceed(request.newBuilder().headers(headers).build())
    }
}
