/*
 * Builds the OAuth object from four inputs: account configuration, token storage, an AppAuth
 * authorization service and a map of user-agent headers. The component calls the static
 * providesAuthOKonto$onetkonto_release with values it builds itself. get instead fetches every
 * input from its provider in that order before delegating to the same static method. The create
 * overloads differ only in wrapping javax.inject providers into Dagger ones. A null OAuth from the
 * module raises NullPointerException.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import net.openid.appauth.AuthorizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import java.util.Map;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.oauth.OAuth;
import pl.lordator.android.lib.onetkonto.storage.TokenStorage;

public final class OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory implements Factory {
  private final OnetKontoModule module;

  private final dagger.internal.Provider onetAccountConfigurationProvider;

  private final dagger.internal.Provider tokenStorageProvider;

  private final dagger.internal.Provider authServiceProvider;

  /**
   * This provider is expected to yield a Map of String to String. Because the provider type is
   * raw, the only check is the raw Map cast in get, which verifies nothing about the key and value
   * types. A wrongly typed map would therefore surface only when its entries are read.
   */
  private final dagger.internal.Provider userAgentHeadersProvider;

  public OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory(OnetKontoModule module,
      dagger.internal.Provider onetAccountConfigurationProvider, dagger.internal.Provider tokenStorageProvider,
      dagger.internal.Provider authServiceProvider, dagger.internal.Provider userAgentHeadersProvider) {
    this.module = module;
    this.onetAccountConfigurationProvider = onetAccountConfigurationProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.authServiceProvider = authServiceProvider;
    this.userAgentHeadersProvider = userAgentHeadersProvider;
  }

  public static OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory create(
      OnetKontoModule module,
      Provider<OnetAccountConfiguration> onetAccountConfigurationProvider,
      Provider<TokenStorage> tokenStorageProvider, Provider<AuthorizationService> authServiceProvider,
      Provider<Map<String, String>> userAgentHeadersProvider) {
    return new OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory(module, Providers.asDaggerProvider(onetAccountConfigurationProvider), Providers.asDaggerProvider(tokenStorageProvider), Providers.asDaggerProvider(authServiceProvider), Providers.asDaggerProvider(userAgentHeadersProvider));
  }

  public static OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory create(
      OnetKontoModule module, dagger.internal.Provider onetAccountConfigurationProvider,
      dagger.internal.Provider tokenStorageProvider, dagger.internal.Provider authServiceProvider,
      dagger.internal.Provider userAgentHeadersProvider) {
    return new OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory(module, onetAccountConfigurationProvider, tokenStorageProvider, authServiceProvider, userAgentHeadersProvider);
  }

  public static OAuth providesAuthOKonto$onetkonto_release(OnetKontoModule instance,
      OnetAccountConfiguration onetAccountConfiguration, TokenStorage tokenStorage, AuthorizationService authService,
      Map<String, String> userAgentHeaders) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthOKonto$onetkonto_release(onetAccountConfiguration, tokenStorage, authService, userAgentHeaders));
  }

  @Override
  public OAuth get() {
    // Every call asks all four providers again, left to right. If one provider throws, the later
    // providers are not called and no OAuth is built.
    return providesAuthOKonto$onetkonto_release(module, (OnetAccountConfiguration) onetAccountConfigurationProvider.get(), (TokenStorage) tokenStorageProvider.get(), (AuthorizationService) authServiceProvider.get(), (Map) userAgentHeadersProvider.get());
  }
}
