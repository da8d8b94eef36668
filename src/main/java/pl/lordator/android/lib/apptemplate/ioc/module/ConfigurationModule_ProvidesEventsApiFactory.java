/*
 * Supplies the AppEventApi configured in ConfigurationModule: get calls the module's
 * providesEventsApi on the held module instance and fails through
 * Preconditions.checkNotNullFromProvides if it returns null. Each call reaches the module again,
 * because this factory caches nothing.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration.AppEventApi;

public final class ConfigurationModule_ProvidesEventsApiFactory implements Factory<AppEventApi> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesEventsApiFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesEventsApiFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesEventsApiFactory(module);
  }

  public static AppEventApi providesEventsApi(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventsApi());
  }

  @Override
  public AppEventApi get() {
    return providesEventsApi(module);
  }
}
