/*
 * Dagger factory for NetworkModule.providesRetrofitBuilder; get() delegates to the static method,
 * which calls the module each time, so callers never share one Retrofit.Builder.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitBuilderFactory implements Factory {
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
    // A null from the module method raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBuilder());
  }
}
