package pl.lordator.android.lib.paywall.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.preferences.internal.SubscriptionResultPreferences;

/**
 * Supplies SubscriptionResultPreferences through PaywallModule.providesConversionPreferences.
 */
public final class PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory implements Factory<SubscriptionResultPreferences> {
  private final PaywallModule module;
  private final dagger.internal.Provider<Context> contextProvider;

  public PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory(PaywallModule module, dagger.internal.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionResultPreferences get() {
    return providesConversionPreferences$paywall_release(module, contextProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory create(PaywallModule module, Provider<Context> contextProvider) {
    return new PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory create(PaywallModule module, dagger.internal.Provider<Context> contextProvider) {
    return new PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory(module, contextProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static SubscriptionResultPreferences providesConversionPreferences$paywall_release(PaywallModule instance, Context context) {
    SubscriptionResultPreferences value = instance.providesConversionPreferences$paywall_release(context);
    return Preconditions.checkNotNullFromProvides(value);
  }
}
