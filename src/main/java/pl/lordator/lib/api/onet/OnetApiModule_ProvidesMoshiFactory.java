/*
 * Dagger Factory for the Moshi binding. It has no dependencies; get() calls
 * OnetApiModule.providesMoshi and rejects null, so each call yields a newly built Moshi.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetApiModule_ProvidesMoshiFactory implements Factory<Moshi>
{
	private final OnetApiModule module;

	@Override
	public Moshi get()
	{
		return providesMoshi(module);
	}

	public OnetApiModule_ProvidesMoshiFactory(OnetApiModule module)
	{
		this.module = module;
	}

	public static OnetApiModule_ProvidesMoshiFactory create(OnetApiModule module)
	{
		return new OnetApiModule_ProvidesMoshiFactory(module);
	}

	public static Moshi providesMoshi(OnetApiModule instance)
	{
		return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
	}
}
