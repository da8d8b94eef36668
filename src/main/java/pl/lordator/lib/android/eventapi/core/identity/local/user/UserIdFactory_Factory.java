/*
 * Dagger factory for UserIdFactory that holds one provider per constructor argument, the user-id
 * store and RandomIdFactory. create only keeps the providers, and newInstance calls the
 * constructor with objects already in hand. get pulls fresh values from both providers, so each
 * call returns a new UserIdFactory.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

public final class UserIdFactory_Factory implements Factory<UserIdFactory> {
  private final Provider<WriteableStore<String>> storageProvider;

  private final Provider<RandomIdFactory> randomIdFactoryProvider;

  public UserIdFactory_Factory(Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider) {
    this.storageProvider = storageProvider;
    this.randomIdFactoryProvider = randomIdFactoryProvider;
  }

  public static UserIdFactory_Factory create(Provider<WriteableStore<String>> storageProvider,
      Provider<RandomIdFactory> randomIdFactoryProvider) {
    return new UserIdFactory_Factory(storageProvider, randomIdFactoryProvider);
  }

  public static UserIdFactory newInstance(WriteableStore<String> storage,
      RandomIdFactory randomIdFactory) {
    return new UserIdFactory(storage, randomIdFactory);
  }

  @Override
  public UserIdFactory get() {
    // The store comes first and RandomIdFactory second, matching the constructor's parameter
    // order.
    return newInstance(storageProvider.get(), randomIdFactoryProvider.get());
  }
}
