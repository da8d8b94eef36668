package pl.lordator.android.lib.apptemplate.internal.prefetch;

import gb.e_2;
import gb.g_2;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

/**
 * Builds a PrefetchUtil from the configuration provider on each get() call.
 */
public final class PrefetchUtil_Factory implements gb.b_2 {
  private final e_2 appConfigurationProvider;

  public PrefetchUtil_Factory(e_2 appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public PrefetchUtil get() {
    // The cast expects the provider to yield AppConfiguration; anything else throws
    // ClassCastException.
    return newInstance((AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());  }

  /**
   * Wraps the javax.inject provider so both create overloads build the same factory.
   */
  public static PrefetchUtil_Factory create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new PrefetchUtil_Factory(g_2.asDaggerProvider(appConfigurationProvider));
  }

  public static PrefetchUtil_Factory create(
      e_2 appConfigurationProvider) {
    return new PrefetchUtil_Factory(appConfigurationProvider);  }

  public static PrefetchUtil newInstance(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return new PrefetchUtil(appConfiguration);
  }
}
