/*
 * An OkHttp interceptor that adds the configured auth header to every request. It tags the
 * thread's traffic statistics and then forwards the request.
 */
package pl.lordator.android.lib.paywall.interceptor

import android.net.TrafficStats

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import pl.lordator.android.lib.paywall.PaywallConfiguration

class AuthHeaderInterceptor @Inject constructor(private val pianoConfiguration: PaywallConfiguration) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder: Request.Builder =
            originalRequest.newBuilder().url(originalRequest.url)

        TrafficStats.setThreadStatsTag(TrafficStatsTags.AUTH_HEADER_TAG)

        // The key and value come from the configuration on each call, and addHeader appends rather
        // than replacing an existing header of that name.
        val request: Request =
            requestBuilder.addHeader(
                pianoConfiguration.authConfig.headerKey,
                pianoConfiguration.authConfig.headerValue
            ).build()
        return chain.proceed(request)
    }
}
