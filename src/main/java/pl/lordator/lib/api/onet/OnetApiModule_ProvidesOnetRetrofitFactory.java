/*
 * Dagger Factory for the Retrofit named "OnetRetrofit". Each get() resolves four dependencies
 * through their providers: a Retrofit.Builder, the OkHttpClient, the OnetApiConfig and the
 * JSON-RPC converter factory. It passes them to OnetApiModule.providesOnetRetrofit and rejects a
 * null result. Because every provider is called on each get(), the built Retrofit reflects
 * whatever instances those bindings hand out at that moment.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;

import retrofit2.Retrofit;

public final class OnetApiModule_ProvidesOnetRetrofitFactory implements Factory<Retrofit>
{
	private final OnetApiModule module;
	/**
	 * The supplied builder is configured in place by the module method before build() is called.
	 */
	private final Provider<Retrofit.Builder> retrofitBuilderProvider;
	private final Provider<OkHttpClient> okHttpClientProvider;
	/**
	 * Supplies the configuration whose URL becomes the Retrofit base URL.
	 */
	private final Provider<OnetApiConfig> onetApiConfigProvider;
	/**
	 * Resolving this provider in turn builds a Moshi and a query mapper through their own
	 * factories.
	 */
	private final Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider;

	@Override
	public Retrofit get()
	{
		// The dependencies are resolved in parameter order: builder, client, config, converter
		// factory.
		return providesOnetRetrofit(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(),
		                            onetApiConfigProvider.get(), jsonRpcConverterFactoryProvider.get());
	}

	public OnetApiModule_ProvidesOnetRetrofitFactory(OnetApiModule module,
	                                                 Provider<Retrofit.Builder> retrofitBuilderProvider,
	                                                 Provider<OkHttpClient> okHttpClientProvider,
	                                                 Provider<OnetApiConfig> onetApiConfigProvider,
	                                                 Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider)
	{
		this.module = module;
		this.retrofitBuilderProvider = retrofitBuilderProvider;
		this.okHttpClientProvider = okHttpClientProvider;
		this.onetApiConfigProvider = onetApiConfigProvider;
		this.jsonRpcConverterFactoryProvider = jsonRpcConverterFactoryProvider;
	}

	/**
	 * Static creation entry point; it stores the providers without calling any of them.
	 */
	public static OnetApiModule_ProvidesOnetRetrofitFactory create(OnetApiModule module,
	                                                               Provider<Retrofit.Builder> retrofitBuilderProvider,
	                                                               Provider<OkHttpClient> okHttpClientProvider,
	                                                               Provider<OnetApiConfig> onetApiConfigProvider,
	                                                               Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider)
	{
		return new OnetApiModule_ProvidesOnetRetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider,
		                                                     onetApiConfigProvider, jsonRpcConverterFactoryProvider);
	}

	public static Retrofit providesOnetRetrofit(OnetApiModule instance, Retrofit.Builder retrofitBuilder,
	                                            OkHttpClient okHttpClient, OnetApiConfig apiConfig,
	                                            JsonRpcConverterFactory jsonRpcConverterFactory)
	{
		// checkNotNullFromProvides turns a null Retrofit from the module into a
		// NullPointerException at injection time.
		return Preconditions.checkNotNullFromProvides(instance.providesOnetRetrofit(retrofitBuilder, okHttpClient,
		                                                                            apiConfig,
		                                                                            jsonRpcConverterFactory));
	}
}
