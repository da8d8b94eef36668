/*
 * Dagger Factory for the JsonRpcQueryMapper binding. get() asks the Moshi provider for an instance
 * and passes it to OnetApiModule.providesJsonRpcQueryMapper, refusing a null result.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class OnetApiModule_ProvidesJsonRpcQueryMapperFactory implements Factory<JsonRpcQueryMapper>
{
	private final OnetApiModule module;
	private final Provider<Moshi> moshiProvider;

	@Override
	public JsonRpcQueryMapper get()
	{
		// The Moshi provider is consulted on every get(), so each mapper may capture a different
		// Moshi instance.
		return providesJsonRpcQueryMapper(module, moshiProvider.get());
	}

	public OnetApiModule_ProvidesJsonRpcQueryMapperFactory(OnetApiModule module, Provider<Moshi> moshiProvider)
	{
		this.module = module;
		this.moshiProvider = moshiProvider;
	}

	public static OnetApiModule_ProvidesJsonRpcQueryMapperFactory create(OnetApiModule module,
	                                                                     Provider<Moshi> moshiProvider)
	{
		return new OnetApiModule_ProvidesJsonRpcQueryMapperFactory(module, moshiProvider);
	}

	public static JsonRpcQueryMapper providesJsonRpcQueryMapper(OnetApiModule instance, Moshi moshi)
	{
		// A null mapper from the module causes checkNotNullFromProvides to throw.
		return Preconditions.checkNotNullFromProvides(instance.providesJsonRpcQueryMapper(moshi));
	}
}
