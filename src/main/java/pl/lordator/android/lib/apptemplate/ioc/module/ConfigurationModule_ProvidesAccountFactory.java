/*
 * Supplies an Account by passing the application configuration to
 * ConfigurationModule.providesAccount. Construction stores the module and a configuration
 * provider. get() reads the configuration anew and routes it through the static providesAccount
 * helper, so a new module call happens each time and nothing is memoized in this class.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class ConfigurationModule_ProvidesAccountFactory implements Factory<Account> {
  private final ConfigurationModule module;

  /**
   * Consulted lazily inside get(), so building the factory does not force the configuration to
   * exist yet.
   */
  private final dagger.internal.Provider<AppTemplateApplicationConfiguration> configurationProvider;

  public ConfigurationModule_ProvidesAccountFactory(ConfigurationModule module,
      dagger.internal.Provider<AppTemplateApplicationConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Account get() {
    return providesAccount(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesAccountFactory create(ConfigurationModule module,
      Provider<AppTemplateApplicationConfiguration> configurationProvider) {
    // Converts the javax.inject provider to Dagger's internal provider type before constructing.
    return new ConfigurationModule_ProvidesAccountFactory(module, Providers.asDaggerProvider(configurationProvider));
  }

  public static ConfigurationModule_ProvidesAccountFactory create(ConfigurationModule module,
      dagger.internal.Provider<AppTemplateApplicationConfiguration> configurationProvider) {
    return new ConfigurationModule_ProvidesAccountFactory(module, configurationProvider);
  }

  public static Account providesAccount(ConfigurationModule module,
      AppTemplateApplicationConfiguration configuration) {
    // Null from the module is turned into an exception here, which makes the factory's result
    // non-null for every successful get().
    return Preconditions.checkNotNullFromProvides(module.providesAccount(configuration));
  }
}
