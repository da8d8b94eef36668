/*
 * Dagger factory for NativeAdProvider: it stores providers for the context, the advertisement
 * configuration and the account, and each get() reads all three and returns a new provider, never
 * a cached one.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class NativeAdProvider_Factory implements Factory<NativeAdProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<Account> accountProvider;

  public NativeAdProvider_Factory(
      Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    this.contextProvider = contextProvider;
    this.advertisementProvider = advertisementProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public NativeAdProvider get() {
    // The scoping of the three providers decides whether two built providers share one Context or
    // Account instance.
    return newInstance(
        contextProvider.get(), advertisementProvider.get(), accountProvider.get());
  }

  /**
   * Overload for javax.inject providers, each wrapped with Providers.asDaggerProvider before being
   * stored.
   */
  public static NativeAdProvider_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      javax.inject.Provider<Account> accountProvider) {
    return new NativeAdProvider_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(advertisementProvider),
        Providers.asDaggerProvider(accountProvider));
  }

  /**
   * Overload for Dagger's own Provider type, stored as given.
   */
  public static NativeAdProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    return new NativeAdProvider_Factory(contextProvider, advertisementProvider, accountProvider);
  }

  /**
   * Builds directly from values the caller already holds, bypassing the providers.
   */
  public static NativeAdProvider newInstance(
      Context context, AppTemplateAdvertisementConfiguration.Advertisement advertisement, Account account) {
    return new NativeAdProvider(context, advertisement, account);
  }
}
