/*
 * Supplies the latest-edition network stack as Dagger singletons, each built from the one before.
 * First comes a Retrofit with lenient Gson parsing and a User-Agent interceptor, then the
 * LatestEditionAPI created from it, then a LatestEditionRepository wrapping that API. The named
 * qualifiers keep this Retrofit and API apart from other bindings of the same types.
 */
package app.injection

import android.content.Context

import com.google.gson.GsonBuilder

import configuration.latestedition.LatestEditionAPI
import configuration.latestedition.LatestEditionConfiguration
import configuration.latestedition.LatestEditionRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import pl.lordator.android.lib.user.agent.UserAgentInfo
import pl.lordator.android.lib.user.agent.UserAgentInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class LatestEditionModule(private val context: Context) {

    @Provides
    @Singleton
    @Named("LATEST_EDITION_RETROFIT")
    fun provideLatestEditionRetrofit(): Retrofit {
        // Lenient mode lets Gson accept slightly malformed JSON instead of failing the parse.
        val gson = GsonBuilder().setLenient().create()

        val okHttpClientBuilder = OkHttpClient.Builder()
        // Registered as a network interceptor, which OkHttp calls for each request actually sent,
        // including follow-up redirects; the header value is derived from the context.
        okHttpClientBuilder.addNetworkInterceptor(UserAgentInterceptor(UserAgentInfo.getInterceptorHeader(context)))
        val okHttpClient = okHttpClientBuilder.build()

        return Retrofit.Builder()
            .baseUrl(LatestEditionConfiguration.getApiUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Singleton
    @Provides
    @Named("LATEST_EDITION_API")
    fun provideLatestEditionAPI(
        @Named("LATEST_EDITION_RETROFIT") retrofit: Retrofit
    ): LatestEditionAPI {
        // Retrofit generates the API implementation from the interface's annotations.
        return retrofit.create(LatestEditionAPI::class.java)
    }


    @Singleton
    @Provides
    fun provideLatestEditionRepository(
        @Named("LATEST_EDITION_API") api: LatestEditionAPI
    ): LatestEditionRepository {
        return LatestEditionRepository(api)
    }
}
