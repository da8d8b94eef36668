/*
 * Dagger factory for DfpAdProvider: it holds providers for the context, the advertisement
 * configuration and the account, and each get() reads all three and builds a new provider, so
 * nothing is cached between calls. The two create overloads differ only in provider type.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class DfpAdProvider_Factory implements Factory<DfpAdProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<Account> accountProvider;

  public DfpAdProvider_Factory(
      Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    this.contextProvider = contextProvider;
    this.advertisementProvider = advertisementProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public DfpAdProvider get() {
    // All three providers are asked again on each call, so their own scoping decides whether
    // repeated get() calls share one Context or Account.
    return newInstance(
        contextProvider.get(), advertisementProvider.get(), accountProvider.get());
  }

  /**
   * javax.inject providers are wrapped through Providers.asDaggerProvider before being stored.
   */
  public static DfpAdProvider_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      javax.inject.Provider<Account> accountProvider) {
    return new DfpAdProvider_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(advertisementProvider),
        Providers.asDaggerProvider(accountProvider));
  }

  /**
   * Dagger's own Provider type is stored as given.
   */
  public static DfpAdProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    return new DfpAdProvider_Factory(contextProvider, advertisementProvider, accountProvider);
  }

  /**
   * Constructs directly from values the caller already holds, without going through any provider.
   */
  public static DfpAdProvider newInstance(
      Context context, AppTemplateAdvertisementConfiguration.Advertisement advertisement, Account account) {
    return new DfpAdProvider(context, advertisement, account);
  }
}
