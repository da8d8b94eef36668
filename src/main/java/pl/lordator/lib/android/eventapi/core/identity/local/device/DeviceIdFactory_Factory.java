/*
 * Dagger factory for DeviceIdFactory that holds one provider per constructor argument: the
 * device-id store, RandomIdFactory and AndroidIdFactory. create only stores the providers, and
 * newInstance passes ready objects straight to the constructor. get pulls a value from each
 * provider and calls newInstance, so every get yields a new DeviceIdFactory.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

public final class DeviceIdFactory_Factory implements Factory<DeviceIdFactory> {
  private final Provider<WriteableStore<String>> storageProvider;

  private final Provider<RandomIdFactory> randomIdFactoryProvider;

  private final Provider<AndroidIdFactory> androidIdFactoryProvider;

  public DeviceIdFactory_Factory(Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<AndroidIdFactory> androidIdFactoryProvider) {
    this.storageProvider = storageProvider;
    this.randomIdFactoryProvider = randomIdFactoryProvider;
    this.androidIdFactoryProvider = androidIdFactoryProvider;
  }

  public static DeviceIdFactory_Factory create(Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider,
      Provider<AndroidIdFactory> androidIdFactoryProvider) {
    return new DeviceIdFactory_Factory(storageProvider, randomIdFactoryProvider, androidIdFactoryProvider);
  }

  public static DeviceIdFactory newInstance(WriteableStore<String> storage,
      RandomIdFactory randomIdFactory, AndroidIdFactory androidIdFactory) {
    return new DeviceIdFactory(storage, randomIdFactory, androidIdFactory);
  }

  @Override
  public DeviceIdFactory get() {
    // Arguments are fetched in constructor order: store, then RandomIdFactory, then
    // AndroidIdFactory.
    return newInstance(storageProvider.get(), randomIdFactoryProvider.get(), androidIdFactoryProvider.get());
  }
}
