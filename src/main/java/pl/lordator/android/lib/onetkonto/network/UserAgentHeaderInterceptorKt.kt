@file:JvmName("UserAgentHeaderInterceptorKt")

package pl.lordator.android.lib.onetkonto.network

private const val PLATFORM = "Android"
/**
 * Creates new user agent identifier.
 * @param appName the name of the host application.
 * @param appVersion the version of the host application.
 */
fun createNewUserAgent(appName: String, appVersion: String) =
        "${System.getProperty("http.agent")}; Acme; AppName($appName); Version($appVersion); Platform($PLATFORM)"

const val USER_AGENT_HEADER = "User-Agent"
