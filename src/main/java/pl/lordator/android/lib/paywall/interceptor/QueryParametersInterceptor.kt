/*
 * An OkHttp interceptor that sets the aid query parameter on every request URL to the configured
 * application id. It tags traffic statistics and proceeds with the rebuilt request.
 */
package pl.lordator.android.lib.paywall.interceptor

import android.net.TrafficStats

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import pl.lordator.android.lib.paywall.PaywallConfiguration

class QueryParametersInterceptor @Inject constructor(
    private val paywallConfiguration: PaywallConfiguration
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder: Request.Builder =
            originalRequest.newBuilder().url(originalRequest.url.newBuilder()
                .setQueryParameter(PARAMETER_AID, paywallConfiguration.applicationId)
                .build())
        // Each interceptor sets its own tag on the same thread, so the last one to run before the
        // network call decides the tag.
        TrafficStats.setThreadStatsTag(TrafficStatsTags.QUERY_SID_TAG)
        val request: Request = requestBuilder.build()
        return chain.proceed(request)
    }

    companion object {
        private const val PARAMETER_AID = "aid"
    }
}
