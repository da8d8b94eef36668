/*
 * Hands SubscriptionDataPianoRepository objects to Dagger. Its only input is a SubscriptionStatus,
 * read from a provider only when get() runs.
 */
package pl.lordator.android.lib.paywall.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.price.SubscriptionStatus;

public final class SubscriptionDataPianoRepository_Factory implements Factory<SubscriptionDataPianoRepository> {
  private final Provider<SubscriptionStatus> subscriptionStatusProvider;

  public SubscriptionDataPianoRepository_Factory(
      Provider<SubscriptionStatus> subscriptionStatusProvider) {
    this.subscriptionStatusProvider = subscriptionStatusProvider;
  }

  @Override
  public SubscriptionDataPianoRepository get() {
    // Every call yields a new repository, while the provider decides whether the
    // SubscriptionStatus passed in is shared between them.
    return newInstance(subscriptionStatusProvider.get());
  }

  public static SubscriptionDataPianoRepository_Factory create(
      Provider<SubscriptionStatus> subscriptionStatusProvider) {
    return new SubscriptionDataPianoRepository_Factory(subscriptionStatusProvider);
  }

  /**
   * Static constructor path for callers that already hold a SubscriptionStatus.
   */
  public static SubscriptionDataPianoRepository newInstance(
      SubscriptionStatus subscriptionStatus) {
    return new SubscriptionDataPianoRepository(subscriptionStatus);
  }
}
