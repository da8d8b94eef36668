/*
 * Supplies a Retrofit.Builder by calling NetworkModule.providesRetrofitBuilder through a static
 * proxy that rejects a null result. It needs no dependency besides the module. Each get() asks the
 * module again, so whether callers share one builder depends on that module method and on how the
 * component scopes this binding.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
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

  /**
   * Proxies {@link NetworkModule#providesRetrofitBuilder()}.
   */
  public static Retrofit.Builder providesRetrofitBuilder(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBuilder());
  }
}
