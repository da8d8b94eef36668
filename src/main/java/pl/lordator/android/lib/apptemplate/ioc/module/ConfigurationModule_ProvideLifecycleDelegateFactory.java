/*
 * Supplies a LifecycleDelegate by handing the application configuration to
 * ConfigurationModule.provideLifecycleDelegate. A create overload or the constructor stores the
 * module and a configuration provider. Each get() then pulls the configuration and routes it
 * through the static helper. The factory holds no result between calls, so repeated get() calls
 * produce repeated module calls.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.LifecycleDelegate;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class ConfigurationModule_ProvideLifecycleDelegateFactory implements Factory<LifecycleDelegate> {
  private final ConfigurationModule module;

  /**
   * Queried once per get() call, never at construction time.
   */
  private final dagger.internal.Provider<AppTemplateApplicationConfiguration> configurationProvider;

  public ConfigurationModule_ProvideLifecycleDelegateFactory(ConfigurationModule module,
      dagger.internal.Provider<AppTemplateApplicationConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LifecycleDelegate get() {
    // The configuration is fetched before the module method runs, so a failing configuration
    // provider stops delegate creation.
    return provideLifecycleDelegate(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvideLifecycleDelegateFactory create(ConfigurationModule module,
      Provider<AppTemplateApplicationConfiguration> configurationProvider) {
    // Adapts a plain javax.inject provider into the Dagger provider type the constructor expects.
    return new ConfigurationModule_ProvideLifecycleDelegateFactory(module, Providers.asDaggerProvider(configurationProvider));
  }

  public static ConfigurationModule_ProvideLifecycleDelegateFactory create(ConfigurationModule module,
      dagger.internal.Provider<AppTemplateApplicationConfiguration> configurationProvider) {
    return new ConfigurationModule_ProvideLifecycleDelegateFactory(module, configurationProvider);
  }

  public static LifecycleDelegate provideLifecycleDelegate(ConfigurationModule module,
      AppTemplateApplicationConfiguration configuration) {
    // A null delegate from the module raises an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideLifecycleDelegate(configuration));
  }
}
