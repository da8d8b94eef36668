package pl.lordator.android.lib.paywall.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApi;
import pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApiClient;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

/**
 * Supplies DeviceLimitApiClient through PaywallModule.providesDeviceLimitApiClient.
 */
public final class PaywallModule_ProvidesDeviceLimitApiClient$paywall_releaseFactory implements Factory<DeviceLimitApiClient> {
  private final PaywallModule module;
  private final dagger.internal.Provider<Context> contextProvider;
  private final dagger.internal.Provider<DeviceLimitApi> apiInvokerProvider;
  private final dagger.internal.Provider<PaywallConfiguration> configurationProvider;
  private final dagger.internal.Provider<PaywallAccount> accountProvider;
  private final dagger.internal.Provider<PaywallPreferences> preferencesProvider;

  public PaywallModule_ProvidesDeviceLimitApiClient$paywall_releaseFactory(PaywallModule module, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<DeviceLimitApi> apiInvokerProvider, dagger.internal.Provider<PaywallConfiguration> configurationProvider, dagger.internal.Provider<PaywallAccount> accountProvider, dagger.internal.Provider<PaywallPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiInvokerProvider = apiInvokerProvider;
    this.configurationProvider = configurationProvider;
    this.accountProvider = accountProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceLimitApiClient get() {
    return providesDeviceLimitApiClient$paywall_release(module, contextProvider.get(), apiInvokerProvider.get(), configurationProvider.get(), accountProvider.get(), preferencesProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static PaywallModule_ProvidesDeviceLimitApiClient$paywall_releaseFactory create(PaywallModule module, Provider<Context> contextProvider, Provider<DeviceLimitApi> apiInvokerProvider, Provider<PaywallConfiguration> configurationProvider, Provider<PaywallAccount> accountProvider, Provider<PaywallPreferences> preferencesProvider) {
    return new PaywallModule_ProvidesDeviceLimitApiClient$paywall_releaseFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(apiInvokerProvider), Providers.asDaggerProvider(configurationProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static PaywallModule_ProvidesDeviceLimitApiClient$paywall_releaseFactory create(PaywallModule module, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<DeviceLimitApi> apiInvokerProvider, dagger.internal.Provider<PaywallConfiguration> configurationProvider, dagger.internal.Provider<PaywallAccount> accountProvider, dagger.internal.Provider<PaywallPreferences> preferencesProvider) {
    return new PaywallModule_ProvidesDeviceLimitApiClient$paywall_releaseFactory(module, contextProvider, apiInvokerProvider, configurationProvider, accountProvider, preferencesProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static DeviceLimitApiClient providesDeviceLimitApiClient$paywall_release(PaywallModule instance, Context context, DeviceLimitApi apiInvoker, PaywallConfiguration configuration, PaywallAccount account, PaywallPreferences preferences) {
    DeviceLimitApiClient value = instance.providesDeviceLimitApiClient$paywall_release(context, apiInvoker, configuration, account, preferences);
    return Preconditions.checkNotNullFromProvides(value);
  }
}
