/*
 * Creates the AccountDashboard from three inputs: the account configuration, token storage and the
 * temporary-code API. The component calls the static providesAccountDashboard with ready values.
 * get instead draws each input from its provider, in the order configuration, storage, API, and
 * then delegates to the same static method. Both create overloads store the providers, one after
 * wrapping javax.inject providers. A null dashboard from the module raises NullPointerException.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.account.AccountDashboard;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.network.api.TemporaryCodeApi;
import pl.lordator.android.lib.onetkonto.storage.TokenStorage;

public final class OnetKontoModule_ProvidesAccountDashboardFactory implements Factory {
  private final OnetKontoModule module;

  /**
   * These are held as raw Dagger providers, so get casts each value to its expected type and fails
   * with ClassCastException if a provider was wired to the wrong type.
   */
  private final dagger.internal.Provider onetAccountConfigurationProvider;

  private final dagger.internal.Provider tokenStorageProvider;

  private final dagger.internal.Provider temporaryCodeApiProvider;

  public OnetKontoModule_ProvidesAccountDashboardFactory(OnetKontoModule module,
      dagger.internal.Provider onetAccountConfigurationProvider, dagger.internal.Provider tokenStorageProvider,
      dagger.internal.Provider temporaryCodeApiProvider) {
    this.module = module;
    this.onetAccountConfigurationProvider = onetAccountConfigurationProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.temporaryCodeApiProvider = temporaryCodeApiProvider;
  }

  public static OnetKontoModule_ProvidesAccountDashboardFactory create(OnetKontoModule module,
      Provider<OnetAccountConfiguration> onetAccountConfigurationProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<TemporaryCodeApi> temporaryCodeApiProvider) {
    return new OnetKontoModule_ProvidesAccountDashboardFactory(module, Providers.asDaggerProvider(onetAccountConfigurationProvider), Providers.asDaggerProvider(tokenStorageProvider), Providers.asDaggerProvider(temporaryCodeApiProvider));
  }

  public static OnetKontoModule_ProvidesAccountDashboardFactory create(OnetKontoModule module,
      dagger.internal.Provider onetAccountConfigurationProvider, dagger.internal.Provider tokenStorageProvider,
      dagger.internal.Provider temporaryCodeApiProvider) {
    return new OnetKontoModule_ProvidesAccountDashboardFactory(module, onetAccountConfigurationProvider, tokenStorageProvider, temporaryCodeApiProvider);
  }

  public static AccountDashboard providesAccountDashboard(OnetKontoModule instance,
      OnetAccountConfiguration onetAccountConfiguration, TokenStorage tokenStorage,
      TemporaryCodeApi temporaryCodeApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountDashboard(onetAccountConfiguration, tokenStorage, temporaryCodeApi));
  }

  @Override
  public AccountDashboard get() {
    // Every provider is queried on each call, so each dashboard may be built from new inputs
    // unless the providers reuse instances.
    return providesAccountDashboard(module, (OnetAccountConfiguration) onetAccountConfigurationProvider.get(), (TokenStorage) tokenStorageProvider.get(), (TemporaryCodeApi) temporaryCodeApiProvider.get());
  }
}
