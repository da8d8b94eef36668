/*
 * Dagger factory for DeepLinkNavigator: every get() builds a new instance from the stored
 * PaywallManager provider, so nothing is cached here. One create overload takes Dagger's internal
 * Provider; the other takes a javax.inject Provider and wraps it with Providers.asDaggerProvider.
 * newInstance builds a navigator directly from a given manager.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import dagger.internal.Providers;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;

public final class DeepLinkNavigator_Factory implements Factory<DeepLinkNavigator> {
  private final dagger.internal.Provider<PaywallManager> paywallManagerProvider;

  public DeepLinkNavigator_Factory(dagger.internal.Provider<PaywallManager> paywallManagerProvider) {
    this.paywallManagerProvider = paywallManagerProvider;
  }

  @Override
  public DeepLinkNavigator get() {
    return new DeepLinkNavigator(paywallManagerProvider.get());
  }

  public static DeepLinkNavigator_Factory create(dagger.internal.Provider<PaywallManager> paywallManagerProvider) {
    return new DeepLinkNavigator_Factory(paywallManagerProvider);
  }

  public static DeepLinkNavigator_Factory create(Provider<PaywallManager> paywallManagerProvider) {
    return new DeepLinkNavigator_Factory(Providers.asDaggerProvider(paywallManagerProvider));
  }

  public static DeepLinkNavigator newInstance(PaywallManager paywallManager) {
    return new DeepLinkNavigator(paywallManager);
  }
}
