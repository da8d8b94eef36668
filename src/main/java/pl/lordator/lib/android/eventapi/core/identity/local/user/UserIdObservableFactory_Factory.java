/*
 * Dagger factory for UserIdObservableFactory built from a UserIdFactoryProvider provider. get
 * queries that provider on each call and returns a new instance.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserIdObservableFactory_Factory implements Factory<UserIdObservableFactory> {
  private final Provider<UserIdFactoryProvider> userIdFactoryProvider;

  public UserIdObservableFactory_Factory(Provider<UserIdFactoryProvider> userIdFactoryProvider) {
    this.userIdFactoryProvider = userIdFactoryProvider;
  }

  public static UserIdObservableFactory_Factory create(
      Provider<UserIdFactoryProvider> userIdFactoryProvider) {
    return new UserIdObservableFactory_Factory(userIdFactoryProvider);
  }

  public static UserIdObservableFactory newInstance(UserIdFactoryProvider userIdFactoryProvider) {
    return new UserIdObservableFactory(userIdFactoryProvider);
  }

  @Override
  public UserIdObservableFactory get() {
    // Each call builds a new wrapper, and whether the UserIdFactoryProvider is shared depends on
    // the provider's binding.
    return newInstance(userIdFactoryProvider.get());
  }
}
