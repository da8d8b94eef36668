/*
 * Replaces a fake user with a real account by sending one form POST to fakeUsersMigrationUrl. The
 * reply is turned into a ReplaceUserResponse that holds either a success or an error. The OkHttp
 * client is built at construction. The Retrofit instance and the endpoint proxy are built lazily
 * on first use, in the chain publisherUserApi, retrofit, createRetrofit, buildRetrofit. Missing
 * configuration leaves the proxy null, and replaceFakeUser then returns an error response instead
 * of sending anything.
 */
package pl.lordator.android.lib.paywall.user.api

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import com.squareup.moshi.Moshi

import java.io.IOException

import javax.inject.Inject

import okhttp3.OkHttpClient

import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.interceptor.InterceptorFactory
import pl.lordator.android.lib.paywall.noConfigured
import pl.lordator.android.lib.paywall.piano.api.CONNECTION_TIMEOUT
import pl.lordator.android.lib.paywall.user.api.data.ReplaceUserResponse
import pl.lordator.android.lib.paywall.user.api.data.ReplaceUserResponseBody
import pl.lordator.android.lib.paywall.user.api.data.ReplaceUserResponseError
import pl.lordator.android.lib.paywall.user.api.data.ReplaceUserResponseStatus
import pl.lordator.android.lib.paywall.user.api.data.ReplaceUserResponseSuccess
import pl.lordator.android.lib.paywall.user.data.UserAuthData

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ReplaceUserApi @Inject constructor(
    val pianoConfiguration: PaywallConfiguration,
    interceptorFactory: InterceptorFactory
) {

    companion object {

        private fun createPublisherUserApi(
            api: ReplaceUserApi
        ): ReplaceUserApiDefinition? = api.retrofit?.create(ReplaceUserApiDefinition::class.java)

        /**
         * Returns null when the configuration check fails or fakeUsersMigrationUrl is null. Only a
         * present URL leads to a Retrofit instance.
         */
        private fun createRetrofit(
            api: ReplaceUserApi
        ): Retrofit? {
            if (api.pianoConfiguration.noConfigured()) {
                return null
            }

            var retrofit: Retrofit? = null
            // change base url if needed
            val baseUrl = api.pianoConfiguration.fakeUsersMigrationUrl
            if (baseUrl != null) {
                // Retrofit rejects a base URL without a trailing slash, so one is added: a/migrate
                // becomes a/migrate/, while a/migrate/ stays as is.
                val baseUrlWithSlash =
                    if (baseUrl.endsWith('/')) baseUrl else baseUrl + '/'
                retrofit = api.buildRetrofit(baseUrlWithSlash)
            }
            return retrofit
        }
    }

    /**
     * This is built during construction, before any lazy property is read, so buildRetrofit can
     * rely on it. interceptorFactory is read only here.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptorFactory.authHeaderInterceptor)
        .addInterceptor(interceptorFactory.userAgentInterceptor)
        .addInterceptor(interceptorFactory.httpLoggingInterceptor)
        .connectTimeout(CONNECTION_TIMEOUT)
        .readTimeout(CONNECTION_TIMEOUT)
        .build()

    private fun buildRetrofit(
        baseUrl: String
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .addConverterFactory(
            MoshiConverterFactory.create(
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
            )
        )
        .build()

    /**
     * Computed once on first access. A null result is cached as well, so createRetrofit does not
     * run again.
     */
    private val retrofit: Retrofit? by lazy { createRetrofit(this) }

    private val publisherUserApi: ReplaceUserApiDefinition? by lazy {
        createPublisherUserApi(this)
    }

    /**
     * Matching is exact and case-sensitive. "DELETED" and "REPLACED" map to statuses, while a null
     * body, a null status or "deleted" give null.
     */
    private fun mapStatus(
        body: ReplaceUserResponseBody?
    ) = when (body?.status) {
        "DELETED" -> ReplaceUserResponseStatus.DELETED
        "REPLACED" -> ReplaceUserResponseStatus.REPLACED
        else -> null
    }

    /**
     * The checks run in order: a missing proxy is reported before missing newAccountData. Only
     * when both exist is the request sent, synchronously on the calling thread with execute(),
     * which throws IOException on network failure.
     */
    @Suppress("ComplexCondition")
    @Throws(IOException::class)
    fun replaceFakeUser(
        fakeUserData: UserAuthData,
        newAccountData: UserAuthData?
    ): ReplaceUserResponse = when {
        publisherUserApi == null -> ReplaceUserResponse(
            error = ReplaceUserResponseError(
                error = "Configuration error",
                message = "Wrong configuration. Missing fakeUsersMigrationUrl"
            )
        )
        newAccountData == null -> ReplaceUserResponse(
            error = ReplaceUserResponseError(
                error = "Configuration error",
                message = "Wrong configuration. Missing authData"
            )
        )
        else -> {
            // The !! is needed because a lazy property cannot be smart-cast after the null check
            // above.
            val response: Response<ReplaceUserResponseBody> = publisherUserApi!!.create(
                newAccountData.accessToken,
                fakeUserData.userRef,
                newAccountData.clientId,
                pianoConfiguration.applicationId
            ).execute()
            // Retrofit gives a null body for non-2xx responses, so HTTP errors also end up in the
            // first branch below.
            val body: ReplaceUserResponseBody? = response.body()
            val status = mapStatus(body)
            if (body == null) {
                ReplaceUserResponse(
                    error = ReplaceUserResponseError(
                        error = "Response $body",
                        message = "Response is null or empty"
                    )
                )
            } else if (status != null &&
                body.message != null &&
                body.oldUserId != null &&
                body.newUserId != null
            ) {
                // Success needs a recognised status and all three fields. If any one is missing,
                // the code falls through to the error branch, which holds the body's string form.
                ReplaceUserResponse(
                    success = ReplaceUserResponseSuccess(
                        message = body.message,
                        oldUserId = body.oldUserId,
                        newUserId = body.newUserId,
                        replaceUserResponseStatus = status
                    )
                )
            } else {
                ReplaceUserResponse(
                    error = ReplaceUserResponseError(
                        error = "Wrong response $body",
                        message = "Response with error"
                    )
                )
            }
        }
    }
}
