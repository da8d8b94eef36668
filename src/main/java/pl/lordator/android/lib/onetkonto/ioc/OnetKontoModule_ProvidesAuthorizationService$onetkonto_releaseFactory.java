/*
 * Builds an AuthorizationService for Dagger by taking an AppAuthConfiguration from its provider on
 * each get call and passing it to the module's provides method. The two create overloads accept
 * either a javax.inject or a Dagger provider and end in the same constructor. The static helper
 * wraps the module call in a non-null check.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

public final class OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory implements Factory<AuthorizationService> {

	private final OnetKontoModule module;
	private final Provider<AppAuthConfiguration> appAuthConfigurationProvider;

	/**
	 * Converts the javax.inject provider with Providers.asDaggerProvider, so the constructor only
	 * ever stores Dagger providers.
	 */
	@SuppressWarnings("unchecked")
	public static OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory create(OnetKontoModule module, javax.inject.Provider<AppAuthConfiguration> appAuthConfigurationProvider) {
		return new OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory(module, Providers.asDaggerProvider(appAuthConfigurationProvider));
	}

	public static OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory create(OnetKontoModule module, Provider<AppAuthConfiguration> appAuthConfigurationProvider) {
		return new OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory(module, appAuthConfigurationProvider);
	}

	@Override
	public AuthorizationService get() {
		// The provider is queried on every get, so any reuse of the configuration comes from that
		// provider's scoping, not from this factory.
		return providesAuthorizationService$onetkonto_release(module, appAuthConfigurationProvider.get());
	}

	public OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory(OnetKontoModule module, Provider<AppAuthConfiguration> appAuthConfigurationProvider) {
		this.module = module;
		this.appAuthConfigurationProvider = appAuthConfigurationProvider;
	}

	public static AuthorizationService providesAuthorizationService$onetkonto_release(OnetKontoModule instance, AppAuthConfiguration appAuthConfiguration) {
		// Throws if the module returns null, so no null reaches injection sites.
		return Preconditions.checkNotNullFromProvides(instance.providesAuthorizationService$onetkonto_release(appAuthConfiguration));
	}
}
