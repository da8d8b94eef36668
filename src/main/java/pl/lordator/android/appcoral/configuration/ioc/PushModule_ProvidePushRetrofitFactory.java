package pl.lordator.android.appcoral.configuration.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

/**
 * Factory for the push tag Retrofit ({@code @Named("PUSH_RETROFIT")}).
 */
public final class PushModule_ProvidePushRetrofitFactory implements Factory<Retrofit> {
  private final PushModule module;

  private final dagger.internal.Provider<OkHttpClient> okHttpClientProvider;

  public PushModule_ProvidePushRetrofitFactory(PushModule module, dagger.internal.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providePushRetrofit(module, okHttpClientProvider.get());
  }

  public static PushModule_ProvidePushRetrofitFactory create(PushModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new PushModule_ProvidePushRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static PushModule_ProvidePushRetrofitFactory create(PushModule module,
      dagger.internal.Provider<OkHttpClient> okHttpClientProvider) {
    return new PushModule_ProvidePushRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit providePushRetrofit(PushModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePushRetrofit(okHttpClient));
  }
}
