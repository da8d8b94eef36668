package pl.lordator.lib.android.eventapi.core.network;

import javax.inject.Provider;

import oa.c_2;
import oa.f_2;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesApiServiceFactory implements c_2<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesApiServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return providesApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesApiServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null return from the module is turned into an exception with this message rather than being
   * passed on.
   */
  public static ApiService providesApiService(NetworkModule instance, Retrofit retrofit) {
    return f_2.checkNotNull(
        instance.providesApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
