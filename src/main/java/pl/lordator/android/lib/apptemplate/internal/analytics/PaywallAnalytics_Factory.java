/*
 * Dagger factory that builds a PaywallAnalytics from an OnetAnalytics supplied by a provider. The
 * provider is read on each get(), so every call makes a new PaywallAnalytics with whatever
 * instance the provider returns at that moment. The two create overloads accept either a
 * javax.inject or a Dagger provider, and the javax one is wrapped through
 * Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;

public final class PaywallAnalytics_Factory implements Factory {

  private final Provider analyticsProvider;

  public PaywallAnalytics_Factory(Provider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static PaywallAnalytics_Factory create(javax.inject.Provider<OnetAnalytics> analyticsProvider) {
    return new PaywallAnalytics_Factory(Providers.asDaggerProvider(analyticsProvider));
  }

  public static PaywallAnalytics_Factory create(Provider<OnetAnalytics> analyticsProvider) {
    return new PaywallAnalytics_Factory(analyticsProvider);
  }

  public static PaywallAnalytics newInstance(OnetAnalytics analytics) {
    return new PaywallAnalytics(analytics);
  }

  @Override
  public PaywallAnalytics get() {
    // The raw Provider returns Object, hence the cast; a provider that yields another type fails
    // here with ClassCastException.
    return newInstance((OnetAnalytics) analyticsProvider.get());
  }
}
