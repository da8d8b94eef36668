/*
 * Hands SubscriptionDataRepository objects to Dagger, each wrapping a SubscriptionExecutor that is
 * pulled from a provider at get() time rather than at construction.
 */
package pl.lordator.android.lib.paywall.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor;

public final class SubscriptionDataRepository_Factory implements Factory<SubscriptionDataRepository> {
  private final Provider<SubscriptionExecutor> subscriptionExecutorProvider;

  public SubscriptionDataRepository_Factory(
      Provider<SubscriptionExecutor> subscriptionExecutorProvider) {
    this.subscriptionExecutorProvider = subscriptionExecutorProvider;
  }

  @Override
  public SubscriptionDataRepository get() {
    // One new repository is built per call, and repeated calls read the provider again.
    return newInstance(subscriptionExecutorProvider.get());
  }

  public static SubscriptionDataRepository_Factory create(
      Provider<SubscriptionExecutor> subscriptionExecutorProvider) {
    return new SubscriptionDataRepository_Factory(subscriptionExecutorProvider);
  }

  /**
   * Lets callers with an executor in hand build the repository without going through a provider.
   */
  public static SubscriptionDataRepository newInstance(SubscriptionExecutor subscriptionExecutor) {
    return new SubscriptionDataRepository(subscriptionExecutor);
  }
}
