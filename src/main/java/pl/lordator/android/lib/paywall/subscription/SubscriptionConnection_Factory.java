/*
 * Creates SubscriptionConnection objects from an Android Context, which is fetched from its
 * provider each time get runs.
 */
package pl.lordator.android.lib.paywall.subscription;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SubscriptionConnection_Factory implements Factory<SubscriptionConnection> {
  private final Provider<Context> contextProvider;

  public SubscriptionConnection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionConnection get() {
    // Each call makes a new connection; the provider decides which Context it holds, application
    // or otherwise.
    return newInstance(contextProvider.get());
  }

  public static SubscriptionConnection_Factory create(Provider<Context> contextProvider) {
    return new SubscriptionConnection_Factory(contextProvider);
  }

  public static SubscriptionConnection newInstance(Context context) {
    return new SubscriptionConnection(context);
  }
}
