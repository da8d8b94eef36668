/*
 * Builds the DfpAdProvider from three dependencies: a Context, the
 * AppTemplateAdvertisementConfiguration.Advertisement and an Account. get() fetches them in that
 * order, then calls ConfigurationModule.providesDfpAdProvider and null-checks the result. The two
 * create overloads accept either javax.inject or dagger providers, and both reach the one
 * constructor, so the fields always hold dagger providers.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;

public final class ConfigurationModule_ProvidesDfpAdProviderFactory
    implements Factory {
  private final ConfigurationModule module;

  /**
   * This and the two fields below are raw providers; get() casts each value to its expected type.
   */
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider advertisementProvider;

  private final dagger.internal.Provider accountProvider;

  public ConfigurationModule_ProvidesDfpAdProviderFactory(
      ConfigurationModule module,
      dagger.internal.Provider contextProvider,
      dagger.internal.Provider advertisementProvider,
      dagger.internal.Provider accountProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.advertisementProvider = advertisementProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * javax.inject overload: each of the three providers is wrapped by Providers.asDaggerProvider
   * before storing.
   */
  public static ConfigurationModule_ProvidesDfpAdProviderFactory create(
      ConfigurationModule module,
      Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    return new ConfigurationModule_ProvidesDfpAdProviderFactory(
        module,
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(advertisementProvider),
        Providers.asDaggerProvider(accountProvider));
  }

  /**
   * dagger overload with raw parameters, so nothing checks the provider types here; a mismatch
   * shows up only as a ClassCastException inside get().
   */
  public static ConfigurationModule_ProvidesDfpAdProviderFactory create(
      ConfigurationModule module,
      dagger.internal.Provider contextProvider,
      dagger.internal.Provider advertisementProvider,
      dagger.internal.Provider accountProvider) {
    return new ConfigurationModule_ProvidesDfpAdProviderFactory(
        module, contextProvider, advertisementProvider, accountProvider);
  }

  @Override
  public DfpAdProvider get() {
    // Arguments are evaluated left to right: context first, then advertisement, then account, each
    // provider queried again on every get().
    return providesDfpAdProvider(
        module, (Context) contextProvider.get(),
        (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get(),
        (Account) accountProvider.get());
  }

  public static DfpAdProvider providesDfpAdProvider(
      ConfigurationModule module,
      Context context,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      Account account) {
    // A null DfpAdProvider from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesDfpAdProvider(context, advertisement, account));
  }
}
