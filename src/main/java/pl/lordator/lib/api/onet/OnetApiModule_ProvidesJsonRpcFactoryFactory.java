/*
 * Dagger Factory for the JSON-RPC converter factory binding. Each get() pulls a fresh Moshi and
 * query mapper from their providers, then hands them to OnetApiModule.providesJsonRpcFactory. A
 * null result is rejected instead of being injected.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class OnetApiModule_ProvidesJsonRpcFactoryFactory implements Factory<JsonRpcConverterFactory>
{
	private final OnetApiModule module;
	private final Provider<Moshi> moshiProvider;
	private final Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider;

	@Override
	public JsonRpcConverterFactory get()
	{
		// Both providers are queried on every get(), so with unscoped bindings each converter
		// factory gets its own Moshi and mapper.
		return providesJsonRpcFactory(module, moshiProvider.get(), jsonRpcQueryMapperProvider.get());
	}

	public OnetApiModule_ProvidesJsonRpcFactoryFactory(OnetApiModule module, Provider<Moshi> moshiProvider,
	                                                   Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider)
	{
		this.module = module;
		this.moshiProvider = moshiProvider;
		this.jsonRpcQueryMapperProvider = jsonRpcQueryMapperProvider;
	}

	/**
	 * Static creation entry point that only wraps the module and providers; nothing is resolved
	 * until get().
	 */
	public static OnetApiModule_ProvidesJsonRpcFactoryFactory create(OnetApiModule module, Provider<Moshi> moshiProvider,
	                                                                 Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider)
	{
		return new OnetApiModule_ProvidesJsonRpcFactoryFactory(module, moshiProvider, jsonRpcQueryMapperProvider);
	}

	public static JsonRpcConverterFactory providesJsonRpcFactory(OnetApiModule instance, Moshi moshi,
	                                                             JsonRpcQueryMapper jsonRpcQueryMapper)
	{
		// checkNotNullFromProvides throws a NullPointerException if the module method returns
		// null.
		return Preconditions.checkNotNullFromProvides(instance.providesJsonRpcFactory(moshi, jsonRpcQueryMapper));
	}
}
