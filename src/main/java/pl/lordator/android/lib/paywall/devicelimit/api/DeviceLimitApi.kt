/*
 * Performs the device-limit check over HTTP and maps each reply status to a Response holding
 * either a Success or an Error. An eagerly built OkHttp client backs a lazily built Retrofit
 * instance, which in turn lazily creates the ApiDefinition proxy on the first getDeviceLimit call.
 */
package pl.lordator.android.lib.paywall.devicelimit.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.devicelimit.api.data.Body
import pl.lordator.android.lib.paywall.devicelimit.api.data.Error
import pl.lordator.android.lib.paywall.devicelimit.api.data.Request
import pl.lordator.android.lib.paywall.devicelimit.api.data.Response
import pl.lordator.android.lib.paywall.devicelimit.api.data.Success
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData
import pl.lordator.android.lib.paywall.interceptor.InterceptorFactory
import pl.lordator.android.lib.paywall.piano.api.CONNECTION_TIMEOUT
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class DeviceLimitApi @Inject constructor (configuration: PaywallConfiguration, interceptorFactory: InterceptorFactory){

    /**
     * Interceptors run in the order added, and the same CONNECTION_TIMEOUT limits both connecting
     * and reading.
     */
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(interceptorFactory.authHeaderInterceptor)
        .addInterceptor(interceptorFactory.userAgentInterceptor)
        .addInterceptor(interceptorFactory.httpLoggingInterceptor)
        .addInterceptor(interceptorFactory.accountSidInterceptor)
        .connectTimeout(CONNECTION_TIMEOUT)
        .readTimeout(CONNECTION_TIMEOUT)
        .build()

    /**
     * Built only on first use, so configuration.deviceLimitHost is read at that moment rather than
     * at construction.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .client(httpClient)
            .baseUrl(configuration.deviceLimitHost ?: "")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    private val api by lazy { retrofit.create(ApiDefinition::class.java) }

    /**
     * Success scenarios:
     */

    private fun limitNotExceeded() =
        Response(Success(DeviceLimitData.Status.ACCESS))

    /**
     * A 200 reply with no body or no managementViewUrl still yields the management status, with a
     * null URL.
     */
    private fun openDeviceManagementView(body: Body?) =
        Response(
          Success(DeviceLimitData.Status.OPEN_MANAGEMENT_TOOL, body?.managementViewUrl)
        )

    /**
     * Failure scenarios:
     */

    private fun invalidAccessToken(response: retrofit2.Response<Body>?) =
        Response(
            error = Error(response?.code().toString(), "Invalid access token ${response?.message()}")
        )

    private fun badRequest(response: retrofit2.Response<Body>?) =
        Response(
            error = Error(response?.code().toString(), "Bad request ${response?.message()}")
        )

    private fun serverInternalError(response: retrofit2.Response<Body>?) =
        Response(
            error = Error(response?.code().toString(), "Server internal error ${response?.message()}")
        )

    private fun notSupportedResponseCode(response: retrofit2.Response<Body>?) =
        Response(
            error = Error(response?.code().toString(), "Not supported response ${response?.message()}")
        )

    /**
     * execute() blocks until the reply arrives, so this must run off Android's main thread;
     * network failures reach the caller as IOException.
     */
    @Throws(IOException::class)
    internal fun getDeviceLimit(deviceLimitData: Request): Response {
        return api?.let {
            val call = it.checkDeviceLimit(
                androidId = deviceLimitData.androidId,
                clientId = deviceLimitData.clientId,
                applicationId = deviceLimitData.appId
            )
            val response = call.execute()
            // Example: a 403 reply maps to an Error whose first field is "403" and whose message
            // starts with "Invalid access token".
            when (response.code()) {
                200 -> openDeviceManagementView(response.body())
                204 -> limitNotExceeded()
                401, 403 -> invalidAccessToken(response)
                400 -> badRequest(response)
                // Only 500 and 599 count as server errors; 502, 404 and any other unlisted code
                // fall to the unsupported branch.
                500, 599 -> serverInternalError(response)
                else -> notSupportedResponseCode(response)
            }
        } ?: Response(
            error = Error("Configuration error", "Device limit error. ApiImplementation is null")
        )
    }
}
