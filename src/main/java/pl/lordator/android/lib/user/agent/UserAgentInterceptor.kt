/*
 * OkHttp interceptor that sends each request with a single User-Agent header carrying the
 * configured value.
 */
package pl.lordator.android.lib.user.agent

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgentValue: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Removing before adding replaces any User-Agent set upstream rather than sending two
        // values.
        return chain.proceed(chain.request()
                .newBuilder()
                .removeHeader(USER_AGENT_HEADER)
                .addHeader(USER_AGENT_HEADER, userAgentValue)
                .build())
    }

    companion object {

        const val USER_AGENT_HEADER = "User-Agent"
    }
}
