/*
 * Supplies AdvertisingIdFactory instances for dependency injection from providers of the store,
 * the random id factory and the Google lookup. create wraps the providers, get resolves each
 * provider anew on every call and passes the results to newInstance, and newInstance builds the
 * factory directly from resolved objects.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

public final class AdvertisingIdFactory_Factory implements Factory<AdvertisingIdFactory> {
  /**
   * The constructor parameter carries the AdvertisingId qualifier, but this provider is typed only
   * as a WriteableStore of strings, so the caller of create must pass the provider bound to that
   * qualifier.
   */
  private final Provider<WriteableStore<String>> storageProvider;

  private final Provider<RandomIdFactory> randomIdFactoryProvider;

  private final Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider;

  public AdvertisingIdFactory_Factory(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider) {
    this.storageProvider = storageProvider;
    this.randomIdFactoryProvider = randomIdFactoryProvider;
    this.googleAdvertisingIdFactoryProvider = googleAdvertisingIdFactoryProvider;
  }

  @Override
  public AdvertisingIdFactory get() {
    // Builds a new AdvertisingIdFactory per call, fetching the store, the random factory and the
    // Google factory in that order.
    return newInstance(
        storageProvider.get(), randomIdFactoryProvider.get(), googleAdvertisingIdFactoryProvider.get());
  }

  public static AdvertisingIdFactory_Factory create(
      Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider) {
    return new AdvertisingIdFactory_Factory(
        storageProvider, randomIdFactoryProvider, googleAdvertisingIdFactoryProvider);
  }

  public static AdvertisingIdFactory newInstance(
      WriteableStore<String> storage,
      RandomIdFactory randomIdFactory,
      GoogleAdvertisingIdFactory googleAdvertisingIdFactory) {
    return new AdvertisingIdFactory(storage, randomIdFactory, googleAdvertisingIdFactory);
  }
}
