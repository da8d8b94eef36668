/*
 * OkHttp interceptor that replaces the User-Agent of each request with one built from the
 * configured app name and version.
 */
package pl.lordator.android.lib.onetkonto.network

import okhttp3.Interceptor
import okhttp3.Response
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration

class UserAgentHeaderInterceptor(private val onetAccountConfiguration: OnetAccountConfiguration) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        return with(chain) {
            // Removing the header first leaves exactly one User-Agent; e.g. app "App" at version
            // "2.1" gives a value ending in "AppName(App); Version(2.1); Platform(Android)".
            proceed(
                    request().newBuilder()
                            .removeHeader(USER_AGENT_HEADER)
                            .addHeader(USER_AGENT_HEADER, createNewUserAgent(appName = onetAccountConfiguration.appName, appVersion = onetAccountConfiguration.appVersion))
                            .build()
            )
        }
    }

}
