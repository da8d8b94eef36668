/*
 * Builds the Retrofit service interfaces for the Piano API from PaywallConfiguration. One
 * OkHttpClient carries the factory's interceptors and 12-second connect and read timeouts. It
 * feeds a Retrofit instance that decodes JSON with Moshi, including a Unix-time date adapter. The
 * Retrofit instance and every service are created lazily on first access. All of them are null
 * when apiHostPath is null or empty.
 */
package pl.lordator.android.lib.paywall.piano.api

import com.evrolio.logger.RingLogger
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.interceptor.InterceptorFactory
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.piano.api.common.UnixTimeDateAdapter
import pl.lordator.android.lib.paywall.piano.api.definition.ConversionExternalApi
import pl.lordator.android.lib.paywall.piano.api.definition.PublisherConversionApi
import pl.lordator.android.lib.paywall.piano.api.definition.PublisherResourceApi
import pl.lordator.android.lib.paywall.piano.api.definition.PublisherTermApi
import pl.lordator.android.lib.paywall.piano.api.definition.PublisherUserApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.time.Duration
import javax.inject.Inject

val CONNECTION_TIMEOUT: Duration = Duration.ofSeconds(12L)

internal class PianoApi @Inject constructor(
    private val paywallConfiguration: PaywallConfiguration,
    interceptorFactory: InterceptorFactory,
) {

    // Interceptors run in the order added, so query parameters, the auth header and the user agent
    // are applied before the logging interceptor sees the request.
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptorFactory.queryParametersInterceptor)
        .addInterceptor(interceptorFactory.authHeaderInterceptor)
        .addInterceptor(interceptorFactory.userAgentInterceptor)
        .addInterceptor(interceptorFactory.httpLoggingInterceptor)
        .connectTimeout(CONNECTION_TIMEOUT)
        .readTimeout(CONNECTION_TIMEOUT)
        .build()

    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(UnixTimeDateAdapter())
        .build()

    private val notConfigured: Boolean
        get() = paywallConfiguration.apiHostPath.isNullOrEmpty()

    // Evaluated once: if apiHostPath is empty on first access, null is cached, and a later
    // configuration change has no effect on this instance.
    private val retrofit: Retrofit? by lazy {
        if (notConfigured) {
            RingLogger.warning("Piano API not configured", category = logCategory)
            return@lazy null
        }
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(paywallConfiguration.apiHostPath)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    // Each service is null while the API is not configured, so callers must handle the null case.
    val publisherUserApi: PublisherUserApi? by lazy {
        retrofit?.create(PublisherUserApi::class.java)
    }

    val publisherConversionApi: PublisherConversionApi? by lazy {
        retrofit?.create(PublisherConversionApi::class.java)
    }

    val conversionExternalApi: ConversionExternalApi? by lazy {
        retrofit?.create(ConversionExternalApi::class.java)
    }

    val publisherTermApi: PublisherTermApi? by lazy {
        retrofit?.create(PublisherTermApi::class.java)
    }

    val publisherResourceApi: PublisherResourceApi? by lazy {
        retrofit?.create(PublisherResourceApi::class.java)
    }
}
