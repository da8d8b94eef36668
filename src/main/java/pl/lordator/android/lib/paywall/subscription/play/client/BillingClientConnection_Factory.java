/*
 * Dagger factory that builds a BillingClientConnection from a Context provider. get() resolves the
 * Context on each call and passes it through newInstance. The create overloads differ only in
 * whether the provider is a javax.inject one, which is wrapped by Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.paywall.subscription.play.client;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BillingClientConnection_Factory implements Factory<BillingClientConnection> {
  private final Provider<Context> contextProvider;

  public BillingClientConnection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientConnection get() {
    // A new connection object is created on every call.
    return newInstance(contextProvider.get());
  }

  public static BillingClientConnection_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new BillingClientConnection_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static BillingClientConnection_Factory create(Provider<Context> contextProvider) {
    return new BillingClientConnection_Factory(contextProvider);
  }

  public static BillingClientConnection newInstance(Context context) {
    return new BillingClientConnection(context);
  }
}
