/*
 * Builds SubscriptionBuyer objects from three dependencies: a SubscriptionConnection, a
 * LogConversion and the Piano configuration. Each is held as a provider and resolved only when get
 * runs.
 */
package pl.lordator.android.lib.paywall.subscription;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;

public final class SubscriptionBuyer_Factory implements Factory<SubscriptionBuyer> {
  private final Provider<SubscriptionConnection> subscriptionConnectionProvider;

  private final Provider<LogConversion> logConversionProvider;

  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  public SubscriptionBuyer_Factory(Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<LogConversion> logConversionProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
    this.logConversionProvider = logConversionProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public SubscriptionBuyer get() {
    // Providers are called left to right: connection, then conversion logger, then configuration.
    // If the configuration provider throws, the first two have already been resolved but no buyer
    // is returned.
    return newInstance(subscriptionConnectionProvider.get(), logConversionProvider.get(), pianoConfigurationProvider.get());
  }

  public static SubscriptionBuyer_Factory create(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<LogConversion> logConversionProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    return new SubscriptionBuyer_Factory(subscriptionConnectionProvider, logConversionProvider, pianoConfigurationProvider);
  }

  /**
   * Parameter order matches both the constructor and get, so callers with resolved dependencies
   * get the same wiring without providers.
   */
  public static SubscriptionBuyer newInstance(SubscriptionConnection subscriptionConnection,
      LogConversion logConversion, PianoConfiguration pianoConfiguration) {
    return new SubscriptionBuyer(subscriptionConnection, logConversion, pianoConfiguration);
  }
}
