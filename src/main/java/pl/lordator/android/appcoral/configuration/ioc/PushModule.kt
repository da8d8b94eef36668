package pl.lordator.android.appcoral.configuration.ioc

import android.content.Context
import app.bootstrap.ConfigValues
import app.gson.SettingsDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import pl.lordator.android.appcoral.BuildConfigInterface
import push.PushApi
import push.PushDataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The push tag REST client of OmpPushServiceProvider. The host is the push application host
 * settings around the push project id.
 */
@Module
class PushModule {

    /**
     * The name separates this Retrofit from other Retrofit bindings in the graph.
     */
    @Provides
    @Named("PUSH_RETROFIT")
    fun providePushRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit rejects a base URL whose path lacks a trailing slash.
        return Retrofit.Builder()
            .baseUrl(
                ConfigValues.read<String>(BuildConfigInterface.PUSH_APPLICATION_HOST_PREFIX) +
                    ConfigValues.read<String>(BuildConfigInterface.PUSH_PUSH_GO_PROJECT_ID) +
                    ConfigValues.read<String>(BuildConfigInterface.PUSH_APPLICATION_HOST_SUFFIX)
            )
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    fun providePushApi(@Named("PUSH_RETROFIT") retrofit: Retrofit): PushApi {
        return retrofit.create(PushApi::class.java)
    }

    @Provides
    fun providePushDataSource(pushApi: PushApi): PushDataSource {
        return PushDataSource(pushApi)
    }

    @Provides
    fun provideSettingsDataSource(context: Context): SettingsDataSource {
        return SettingsDataSource(context)
    }
}
