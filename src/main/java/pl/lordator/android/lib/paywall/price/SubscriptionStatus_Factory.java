/*
 * Creates SubscriptionStatus objects, each given an AccessStatusApi taken from the stored provider
 * when get runs.
 */
package pl.lordator.android.lib.paywall.price;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;

public final class SubscriptionStatus_Factory implements Factory<SubscriptionStatus> {
  private final Provider<AccessStatusApi> accessStatusApiProvider;

  public SubscriptionStatus_Factory(Provider<AccessStatusApi> accessStatusApiProvider) {
    this.accessStatusApiProvider = accessStatusApiProvider;
  }

  @Override
  public SubscriptionStatus get() {
    // Every call builds a new SubscriptionStatus. If the provider field is null, this line throws
    // NullPointerException, since the constructor stores it unchecked.
    return newInstance(accessStatusApiProvider.get());
  }

  public static SubscriptionStatus_Factory create(
      Provider<AccessStatusApi> accessStatusApiProvider) {
    return new SubscriptionStatus_Factory(accessStatusApiProvider);
  }

  public static SubscriptionStatus newInstance(AccessStatusApi accessStatusApi) {
    return new SubscriptionStatus(accessStatusApi);
  }
}
