/*
 * Supplies GoogleAdvertisingIdFactory instances for dependency injection from a Context provider:
 * create wraps the provider, get reads a Context from it and builds a new factory on each call,
 * and newInstance builds one from a Context already in hand.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GoogleAdvertisingIdFactory_Factory
    implements Factory<GoogleAdvertisingIdFactory> {
  private final Provider<Context> contextProvider;

  public GoogleAdvertisingIdFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAdvertisingIdFactory get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleAdvertisingIdFactory_Factory create(Provider<Context> contextProvider) {
    return new GoogleAdvertisingIdFactory_Factory(contextProvider);
  }

  public static GoogleAdvertisingIdFactory newInstance(Context context) {
    return new GoogleAdvertisingIdFactory(context);
  }
}
