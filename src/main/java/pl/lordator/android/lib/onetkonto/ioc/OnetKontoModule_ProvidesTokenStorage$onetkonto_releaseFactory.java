/*
 * Supplies TokenStorage for Dagger by calling the module's providesTokenStorage$onetkonto_release
 * on each get. It needs no other dependency and caches nothing.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.onetkonto.storage.TokenStorage;

public final class OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory implements Factory<TokenStorage> {

	private final OnetKontoModule module;

	@Override
	public TokenStorage get() {
		return providesTokenStorage$onetkonto_release(module);
	}

	public OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory(OnetKontoModule module) {
		this.module = module;
	}

	public static OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory create(OnetKontoModule module) {
		return new OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory(module);
	}

	public static TokenStorage providesTokenStorage$onetkonto_release(OnetKontoModule instance) {
		// A null from the module makes this throw, so injected TokenStorage fields are never null.
		return Preconditions.checkNotNullFromProvides(instance.providesTokenStorage$onetkonto_release());
	}
}
