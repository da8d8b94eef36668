/*
 * Supplies the Dagger graph for the account library: two Retrofit clients, each with its own Gson,
 * base URL and OkHttp interceptors, the API interfaces created from them, and the OAuth,
 * dashboard, token storage and AppAuth objects. The configuration and Context given to the
 * constructor feed every provider that needs them. Providers with parameters receive objects from
 * the other providers here, matched by type and, for Retrofit, by @Named qualifier.
 */
package pl.lordator.android.lib.onetkonto.ioc

import android.content.Context
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type
import dagger.Module
import dagger.Provides
import java.time.Duration
import java.util.Date
import javax.inject.Named
import okhttp3.OkHttpClient
import pl.lordator.android.lib.onetkonto.TemporaryCodeDeserializer
import pl.lordator.android.lib.onetkonto.UserProfileDeserializer
import pl.lordator.android.lib.onetkonto.account.AccountDashboard
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.network.HeaderInterceptor
import pl.lordator.android.lib.onetkonto.network.api.ProfileApi
import pl.lordator.android.lib.onetkonto.network.api.TemporaryCodeApi
import pl.lordator.android.lib.onetkonto.oauth.OAuth
import pl.lordator.android.lib.onetkonto.storage.TokenStorage
import pl.lordator.android.lib.user.agent.UserAgentInfo
import pl.lordator.android.lib.user.agent.UserAgentInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/**
 * The module takes constructor arguments, so Dagger cannot create it and the component builder
 * must be given an instance.
 */
@Module
class OnetKontoModule(
    private val onetAccountConfiguration: OnetAccountConfiguration,
    private val context: Context,
) {

    companion object {
        /**
         * Applied as both connect and read timeout on both OkHttp clients.
         */
        val timeout: Duration = Duration.ofSeconds(12)

        /**
         * Fallback base URLs, used only when the matching configuration URL is null.
         */
        const val SESSION_URL = "https://login.service.example"
        const val TEMPORARY_CODE_URL = "https://codes.service.example"

        /**
         * Writes the date as its epoch-millisecond count in a JSON number, so Date(1500) becomes
         * 1500.
         */
        @JvmStatic
        fun serializeDate(date: Date, type: Type, context: JsonSerializationContext): JsonElement = JsonPrimitive(date.time)

        /**
         * Expects a numeric value; the reverse of serializeDate, so the two round-trip.
         */
        @JvmStatic
        fun deserializeDate(json: JsonElement, type: Type, context: JsonDeserializationContext): Date = Date(json.asLong)
    }

    // Dates are written and read as epoch milliseconds.
    @Provides
    fun provideGson(): Gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateSerializer())
        .registerTypeAdapter(Date::class.java, OnetKontoDeserializer()).create()

    /**
     * Retrofit for the profile endpoints. The "Profile" qualifier keeps it apart from the
     * temporary-code Retrofit, which has the same type.
     */
    @Provides
    @Named("Profile")
    fun provideSessionRetrofit(): Retrofit = run {
        // The TypeToken gives the full UserProfile type, so responses of that type are parsed by
        // UserProfileDeserializer. Lenient mode accepts loosely formed JSON.
        val gson = GsonBuilder().setLenient().registerTypeAdapter(
            UserProfileTypeToken().type, UserProfileDeserializer()
        ).create()

        // Both interceptors are application interceptors, so each runs once per call.
        // HeaderInterceptor adds the JSON-RPC content type and client id, and the second adds the
        // User-Agent built from the context.
        Retrofit.Builder().baseUrl(onetAccountConfiguration.sessionUrl ?: SESSION_URL).client(
            OkHttpClient.Builder().connectTimeout(timeout).readTimeout(timeout)
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addInterceptor(UserAgentInterceptor(UserAgentInfo.getInterceptorHeader(context))).build()
        ).addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    /**
     * The reified create() builds the ProfileApi implementation from the "Profile" Retrofit.
     */
    @Provides
    fun provideProfileApi(@Named("Profile") retrofit: Retrofit): ProfileApi = retrofit.create()

    @Provides
    @Named("TemporaryCode")
    fun provideTemporaryCodeRetrofit(): Retrofit = run {
        // Same lenient setup as the profile client, but parsing TemporaryCode through
        // TemporaryCodeDeserializer.
        val gson = GsonBuilder().setLenient().registerTypeAdapter(
            TemporaryCodeTypeToken().type, TemporaryCodeDeserializer()
        ).create()

        // Here the User-Agent interceptor is a network interceptor. It runs for each network
        // request, redirects included, and sees the request as it goes out.
        Retrofit.Builder().baseUrl(onetAccountConfiguration.temporaryCodeUrl ?: TEMPORARY_CODE_URL).client(
            OkHttpClient.Builder().connectTimeout(timeout).readTimeout(timeout)
                .addInterceptor(HeaderInterceptor(onetAccountConfiguration))
                .addNetworkInterceptor(UserAgentInterceptor(UserAgentInfo.getInterceptorHeader(context))).build()
        ).addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    /**
     * Bound to the "TemporaryCode" Retrofit, so it uses the temporary-code base URL and Gson.
     */
    @Provides
    fun provideTemporaryCodeApi(@Named("TemporaryCode") retrofit: Retrofit): TemporaryCodeApi =
        retrofit.create()

    /**
     * Gets its arguments from providesAuthConfigOKonto, providesTokenStorage and
     * provideTemporaryCodeApi below.
     */
    @Provides
    fun providesAccountDashboard(
        onetAccountConfiguration: OnetAccountConfiguration,
        tokenStorage: TokenStorage,
        temporaryCodeApi: TemporaryCodeApi,
    ): AccountDashboard = AccountDashboard(onetAccountConfiguration, tokenStorage, temporaryCodeApi)

    @Provides
    @JvmName("providesAppAuthConfiguration\$onetkonto_release")
    internal fun providesAppAuthConfiguration(): AppAuthConfiguration =
        AppAuthConfiguration.Builder().build()

    /**
     * Exposes the constructor's configuration to the graph, so AccountDashboard and OAuth can
     * receive it.
     */
    @Provides
    @JvmName("providesAuthConfigOKonto\$onetkonto_release")
    internal fun providesAuthConfigOKonto(): OnetAccountConfiguration = onetAccountConfiguration

    /**
     * The header map comes from providesUserAgentHeaders, so OAuth sends the same User-Agent as
     * the Retrofit clients.
     */
    @Provides
    @JvmName("providesAuthOKonto\$onetkonto_release")
    internal fun providesAuthOKonto(
        onetAccountConfiguration: OnetAccountConfiguration,
        tokenStorage: TokenStorage,
        authService: AuthorizationService,
        userAgentHeaders: MutableMap<String, String>,
    ): OAuth = OAuth(onetAccountConfiguration, tokenStorage, authService, userAgentHeaders)

    /**
     * Bound to the module's Context, with the AppAuth configuration from
     * providesAppAuthConfiguration.
     */
    @Provides
    @JvmName("providesAuthorizationService\$onetkonto_release")
    internal fun providesAuthorizationService(appAuthConfiguration: AppAuthConfiguration): AuthorizationService =
        AuthorizationService(context, appAuthConfiguration)

    /**
     * Unscoped, so each injection point gets a new TokenStorage.
     */
    @Provides
    @JvmName("providesTokenStorage\$onetkonto_release")
    internal fun providesTokenStorage(): TokenStorage = TokenStorage(context)

    /**
     * A new mutable map with a single User-Agent entry on each provision.
     */
    @Provides
    @JvmName("providesUserAgentHeaders\$onetkonto_release")
    internal fun providesUserAgentHeaders(): MutableMap<String, String> =
        mutableMapOf("User-Agent" to UserAgentInfo.getInterceptorHeader(context))
}
