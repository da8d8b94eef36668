package pl.lordator.android.lib.apptemplate.paywall;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.PaywallConfiguration;

/**
 * Builds the PaywallManager from the app configuration, the paywall, its configuration and the account.
 */
public final class PaywallManager_Factory implements Factory<PaywallManager> {
  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider;

  private final dagger.internal.Provider<Paywall> paywallProvider;

  private final dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider;

  private final dagger.internal.Provider<Account> accountProvider;

  public PaywallManager_Factory(dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider, dagger.internal.Provider<Paywall> paywallProvider, dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider, dagger.internal.Provider<Account> accountProvider) {
    this.configurationProvider = configurationProvider;
    this.paywallProvider = paywallProvider;
    this.paywallConfigurationProvider = paywallConfigurationProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public PaywallManager get() {
    return newInstance(configurationProvider.get(), paywallProvider.get(), paywallConfigurationProvider.get(), accountProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static PaywallManager_Factory create(Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider, Provider<Paywall> paywallProvider, Provider<PaywallConfiguration> paywallConfigurationProvider, Provider<Account> accountProvider) {
    return new PaywallManager_Factory(Providers.asDaggerProvider(configurationProvider), Providers.asDaggerProvider(paywallProvider), Providers.asDaggerProvider(paywallConfigurationProvider), Providers.asDaggerProvider(accountProvider));
  }

  public static PaywallManager_Factory create(dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider, dagger.internal.Provider<Paywall> paywallProvider, dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider, dagger.internal.Provider<Account> accountProvider) {
    return new PaywallManager_Factory(configurationProvider, paywallProvider, paywallConfigurationProvider, accountProvider);
  }

  public static PaywallManager newInstance(AppTemplateApplicationConfiguration.AppConfiguration configuration, Paywall paywall, PaywallConfiguration paywallConfiguration, Account account) {
    return new PaywallManager(configuration, paywall, paywallConfiguration, account);
  }
}
