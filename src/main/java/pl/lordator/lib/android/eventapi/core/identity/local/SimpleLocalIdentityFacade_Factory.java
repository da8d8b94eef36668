/*
 * Supplies SimpleLocalIdentityFacade instances for dependency injection from four providers.
 * create wraps the providers in a new factory, get pulls one value from each provider and passes
 * them to newInstance, and newInstance calls the facade's constructor directly with objects that
 * are already resolved.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdObservableFactory;

public final class SimpleLocalIdentityFacade_Factory implements Factory<SimpleLocalIdentityFacade> {
  /**
   * Providers are kept instead of resolved values, so no dependency is fetched until get runs.
   */
  private final Provider<UserIdObservableFactory> userIdProvider;

  private final Provider<DeviceIdObservableFactory> deviceIdProvider;

  private final Provider<AdvertisingIdObservableFactory> advertisingIdProvider;

  private final Provider<Context> contextProvider;

  public SimpleLocalIdentityFacade_Factory(
      Provider<UserIdObservableFactory> userIdProvider,
      Provider<DeviceIdObservableFactory> deviceIdProvider,
      Provider<AdvertisingIdObservableFactory> advertisingIdProvider,
      Provider<Context> contextProvider) {
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleLocalIdentityFacade get() {
    // Each call asks every provider again, in constructor order, and builds a new facade; the
    // dependencies are shared between facades only if the providers return shared objects.
    return newInstance(
        userIdProvider.get(),
        deviceIdProvider.get(),
        advertisingIdProvider.get(),
        contextProvider.get());
  }

  public static SimpleLocalIdentityFacade_Factory create(
      Provider<UserIdObservableFactory> userIdProvider,
      Provider<DeviceIdObservableFactory> deviceIdProvider,
      Provider<AdvertisingIdObservableFactory> advertisingIdProvider,
      Provider<Context> contextProvider) {
    return new SimpleLocalIdentityFacade_Factory(
        userIdProvider, deviceIdProvider, advertisingIdProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a facade without going through
   * providers.
   */
  public static SimpleLocalIdentityFacade newInstance(
      UserIdObservableFactory userId,
      DeviceIdObservableFactory deviceId,
      AdvertisingIdObservableFactory advertisingId,
      Context context) {
    return new SimpleLocalIdentityFacade(userId, deviceId, advertisingId, context);
  }
}
