package pl.lordator.lib.android.eventapi.core.network;

import oa.c_2;
import oa.f_2;

import retrofit2.CallAdapter;

/**
 * Delegates to NetworkModule.providesCallAdapterFactory on every get, with no caching in this
 * class.
 */
public final class NetworkModule_ProvidesCallAdapterFactoryFactory
    implements c_2<CallAdapter.Factory> {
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
   * Rejects a null result from the module with a descriptive error.
   */
  public static CallAdapter.Factory providesCallAdapterFactory(NetworkModule instance) {
    return f_2.checkNotNull(
        instance.providesCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
