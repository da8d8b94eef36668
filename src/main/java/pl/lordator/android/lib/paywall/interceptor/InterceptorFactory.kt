/*
 * Holds the five interceptor instances together so one object can hand them to whoever builds the
 * HTTP client.
 */
package pl.lordator.android.lib.paywall.interceptor

import okhttp3.logging.HttpLoggingInterceptor

import pl.lordator.android.lib.user.agent.UserAgentInterceptor

class InterceptorFactory(
    val userAgentInterceptor: UserAgentInterceptor,
    val httpLoggingInterceptor: HttpLoggingInterceptor,
    val authHeaderInterceptor: AuthHeaderInterceptor,
    val queryParametersInterceptor: QueryParametersInterceptor,
    val accountSidInterceptor: AccountSidInterceptor
)
