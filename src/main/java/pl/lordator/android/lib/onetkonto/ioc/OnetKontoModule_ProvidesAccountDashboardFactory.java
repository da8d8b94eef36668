package pl.lordator.android.lib.onetkonto.ioc;

import injection.DaggerFactory;
import injection.DaggerPreconditions;
import injection.DaggerProvider;
import injection.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.account.AccountDashboard;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.network.api.TemporaryCodeApi;
import pl.lordator.android.lib.onetkonto.storage.TokenStorage;

/**
 * Factory for AccountDashboard needing configuration, token storage and the temporary code API.
 */
public final class OnetKontoModule_ProvidesAccountDashboardFactory implements DaggerFactory {
  private final OnetKontoModule module;

  private final DaggerProvider onetAccountConfigurationProvider;

  private final DaggerProvider tokenStorageProvider;

  private final DaggerProvider temporaryCodeApiProvider;

  public OnetKontoModule_ProvidesAccountDashboardFactory(OnetKontoModule module,
      DaggerProvider onetAccountConfigurationProvider, DaggerProvider tokenStorageProvider,
      DaggerProvider temporaryCodeApiProvider) {
    this.module = module;
    this.onetAccountConfigurationProvider = onetAccountConfigurationProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.temporaryCodeApiProvider = temporaryCodeApiProvider;
  }

  /**
   * Wraps each javax Provider; the three must be given in configuration, storage, API order.
   */
  public static OnetKontoModule_ProvidesAccountDashboardFactory create(OnetKontoModule module,
      Provider<OnetAccountConfiguration> onetAccountConfigurationProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<TemporaryCodeApi> temporaryCodeApiProvider) {
    return new OnetKontoModule_ProvidesAccountDashboardFactory(module, DaggerProviders.asDaggerProvider(onetAccountConfigurationProvider), DaggerProviders.asDaggerProvider(tokenStorageProvider), DaggerProviders.asDaggerProvider(temporaryCodeApiProvider));
  }

  /**
   * Same argument order as the constructor; swapping two providers of this raw type compiles but
   * fails at the casts in get().
   */
  public static OnetKontoModule_ProvidesAccountDashboardFactory create(OnetKontoModule module,
      DaggerProvider onetAccountConfigurationProvider, DaggerProvider tokenStorageProvider,
      DaggerProvider temporaryCodeApiProvider) {
    return new OnetKontoModule_ProvidesAccountDashboardFactory(module, onetAccountConfigurationProvider, tokenStorageProvider, temporaryCodeApiProvider);
  }

  public static AccountDashboard providesAccountDashboard(OnetKontoModule instance,
      OnetAccountConfiguration onetAccountConfiguration, TokenStorage tokenStorage,
      TemporaryCodeApi temporaryCodeApi) {
    // The module's result is null-checked; null throws.
    return DaggerPreconditions.checkNotNullFromProvides(instance.providesAccountDashboard(onetAccountConfiguration, tokenStorage, temporaryCodeApi));
  }

  @Override
  public AccountDashboard get() {
    // All three providers are queried on each call, in argument order, and cast unchecked.
    return providesAccountDashboard(module, (OnetAccountConfiguration) onetAccountConfigurationProvider.get(), (TokenStorage) tokenStorageProvider.get(), (TemporaryCodeApi) temporaryCodeApiProvider.get());
  }
}
