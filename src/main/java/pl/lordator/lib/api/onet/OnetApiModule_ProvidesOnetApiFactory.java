/*
 * Dagger Factory for the OnetApi binding. get() obtains the Retrofit from its provider and lets
 * the module create the API interface from it. A null result is rejected.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnetApiModule_ProvidesOnetApiFactory implements Factory<OnetApi>
{
	private final OnetApiModule module;
	private final Provider<Retrofit> retrofitProvider;

	@Override
	public OnetApi get()
	{
		// The Retrofit provider is expected to supply the "OnetRetrofit" binding; the qualifier is
		// chosen where this factory is created.
		return providesOnetApi(module, retrofitProvider.get());
	}

	public OnetApiModule_ProvidesOnetApiFactory(OnetApiModule module, Provider<Retrofit> retrofitProvider)
	{
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	public static OnetApiModule_ProvidesOnetApiFactory create(OnetApiModule module,
	                                                          Provider<Retrofit> retrofitProvider)
	{
		return new OnetApiModule_ProvidesOnetApiFactory(module, retrofitProvider);
	}

	public static OnetApi providesOnetApi(OnetApiModule instance, Retrofit retrofit)
	{
		// Throws a NullPointerException if providesOnetApi returns null.
		return Preconditions.checkNotNullFromProvides(instance.providesOnetApi(retrofit));
	}
}
