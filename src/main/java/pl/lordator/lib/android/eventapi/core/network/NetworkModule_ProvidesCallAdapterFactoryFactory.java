/*
 * Supplies the module's call adapter factory, which needs no further dependencies. Each get()
 * calls providesCallAdapterFactory again, because nothing is cached here.
 */
package pl.lordator.lib.android.eventapi.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class NetworkModule_ProvidesCallAdapterFactoryFactory
    implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return providesCallAdapterFactory(module);
  }

  public static NetworkModule_ProvidesCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCallAdapterFactoryFactory(module);
  }

  /**
   * A null result from the module raises a NullPointerException carrying this message instead of
   * being returned.
   */
  public static CallAdapter.Factory providesCallAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
