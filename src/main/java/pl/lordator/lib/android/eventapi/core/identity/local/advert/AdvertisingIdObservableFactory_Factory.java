/*
 * Supplies AdvertisingIdObservableFactory instances for dependency injection: create wraps a
 * provider of AdvertisingIdFactory, get fetches from that provider and builds a new observable
 * factory on every call, and newInstance builds one from an AdvertisingIdFactory already in hand.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdvertisingIdObservableFactory_Factory
    implements Factory<AdvertisingIdObservableFactory> {
  private final Provider<AdvertisingIdFactory> advertisingIdFactoryProvider;

  public AdvertisingIdObservableFactory_Factory(
      Provider<AdvertisingIdFactory> advertisingIdFactoryProvider) {
    this.advertisingIdFactoryProvider = advertisingIdFactoryProvider;
  }

  @Override
  public AdvertisingIdObservableFactory get() {
    // Instances share one AdvertisingIdFactory only if the provider keeps returning the same
    // object.
    return newInstance(advertisingIdFactoryProvider.get());
  }

  public static AdvertisingIdObservableFactory_Factory create(
      Provider<AdvertisingIdFactory> advertisingIdFactoryProvider) {
    return new AdvertisingIdObservableFactory_Factory(advertisingIdFactoryProvider);
  }

  public static AdvertisingIdObservableFactory newInstance(
      AdvertisingIdFactory advertisingIdFactory) {
    return new AdvertisingIdObservableFactory(advertisingIdFactory);
  }
}
