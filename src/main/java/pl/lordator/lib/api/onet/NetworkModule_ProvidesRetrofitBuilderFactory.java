package pl.lordator.lib.api.onet;

import gb.b_2;
import gb.d_2;

import retrofit2.Retrofit;

/**
 * Delegates to the module and rejects a null return from the provider method.
 */
public final class NetworkModule_ProvidesRetrofitBuilderFactory implements b_2 {
  private final NetworkModule module;

  public NetworkModule_ProvidesRetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return providesRetrofitBuilder(module);
  }

  public static NetworkModule_ProvidesRetrofitBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder providesRetrofitBuilder(NetworkModule instance) {
    // Fails on null, and each call yields a new builder, so changes to one are not shared.
    return d_2.checkNotNullFromProvides(instance.providesRetrofitBuilder());
  }
}
