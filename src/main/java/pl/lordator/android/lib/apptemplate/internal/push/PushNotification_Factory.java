/*
 * Dagger factory that builds a PushNotification from three providers and reads each one afresh on
 * every get call, so nothing is cached here. The two static create overloads accept either
 * javax.inject providers, which are wrapped first, or Dagger's own provider type. newInstance
 * builds directly from values the caller already holds.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;

public final class PushNotification_Factory implements Factory<PushNotification> {
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<AppConfiguration> appConfigurationProvider;

  private final dagger.internal.Provider<ApplicationLifecycle> applicationLifecycleProvider;

  public PushNotification_Factory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<ApplicationLifecycle> applicationLifecycleProvider) {
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
  }

  @Override
  public PushNotification get() {
    // Each call yields a new PushNotification. Whether the context, configuration and lifecycle
    // are shared between calls depends on the providers' own scopes.
    return new PushNotification(contextProvider.get(), appConfigurationProvider.get(), applicationLifecycleProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both overloads reach the
   * same constructor.
   */
  public static PushNotification_Factory create(
      Provider<Context> contextProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider) {
    return new PushNotification_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(appConfigurationProvider),
        Providers.asDaggerProvider(applicationLifecycleProvider));
  }

  /** Creates a factory using Dagger providers. */
  public static PushNotification_Factory create(
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<ApplicationLifecycle> applicationLifecycleProvider) {
    return new PushNotification_Factory(contextProvider, appConfigurationProvider, applicationLifecycleProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three dependencies.
   */
  public static PushNotification newInstance(Context context, AppConfiguration appConfiguration,
      ApplicationLifecycle applicationLifecycle) {
    return new PushNotification(context, appConfiguration, applicationLifecycle);
  }
}
