/*
 * Sets NavigationPresenter's privacyWrapper, paywallManager and deepLinkNavigator fields by direct
 * assignment, so those fields must be reachable from this package. injectMembers resolves one
 * value from each stored provider and applies them in privacy, paywall, deep-link order. The
 * static inject methods are also called by NavigationPresenter_Factory.get() right after it
 * constructs a presenter.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class NavigationPresenter_MembersInjector
    implements MembersInjector<NavigationPresenter> {
  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  public NavigationPresenter_MembersInjector(
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
  }

  /**
   * Adapts javax.inject providers to Dagger's internal Provider before storing them; the other
   * overload stores them as given.
   */
  public static MembersInjector<NavigationPresenter> create(
      javax.inject.Provider<PrivacyWrapper> privacyWrapperProvider,
      javax.inject.Provider<PaywallManager> paywallManagerProvider,
      javax.inject.Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    return new NavigationPresenter_MembersInjector(
        Providers.asDaggerProvider(privacyWrapperProvider),
        Providers.asDaggerProvider(paywallManagerProvider),
        Providers.asDaggerProvider(deepLinkNavigatorProvider));
  }

  public static MembersInjector<NavigationPresenter> create(
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    return new NavigationPresenter_MembersInjector(
        privacyWrapperProvider, paywallManagerProvider, deepLinkNavigatorProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites whatever these three fields
   * already held on the instance.
   */
  @Override
  public void injectMembers(NavigationPresenter instance) {
    injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
  }

  /**
   * Static so that the factory can inject a value it has already resolved without creating an
   * injector object.
   */
  public static void injectDeepLinkNavigator(
      NavigationPresenter instance, DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }

  public static void injectPaywallManager(
      NavigationPresenter instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  public static void injectPrivacyWrapper(
      NavigationPresenter instance, PrivacyWrapper privacyWrapper) {
    instance.privacyWrapper = privacyWrapper;
  }
}
