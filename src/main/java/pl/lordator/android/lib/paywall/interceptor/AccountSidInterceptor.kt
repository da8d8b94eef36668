/*
 * An OkHttp interceptor that copies each request and adds the account session header when the
 * account is logged in and has a non-null access token. It then tags the thread's traffic
 * statistics and passes the rebuilt request down the chain.
 */
package pl.lordator.android.lib.paywall.interceptor

import android.net.TrafficStats

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import pl.lordator.android.lib.paywall.PaywallAccount

class AccountSidInterceptor @Inject constructor(private val account: PaywallAccount) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder: Request.Builder =
            originalRequest.newBuilder().url(originalRequest.url)

        // When logged out, or logged in with a null token, the request goes on without the header.
        when (account.isLogged) {
            true -> {
                val sid = account.accessToken

                if (sid != null) {
                    // addHeader appends, so a header of the same name already present stays too.
                    requestBuilder.addHeader(HEADER_SID, sid)
                }
            }
            false -> Unit
        }
        // The tag is set whether or not the header was added.
        TrafficStats.setThreadStatsTag(TrafficStatsTags.ACCOUNT_SID_TAG)

        val request: Request = requestBuilder.build()
        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_SID = "x-account-sid"
    }
}
