package pl.lordator.android.appcoral.configuration.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import push.PushApi;
import retrofit2.Retrofit;

public final class PushModule_ProvidePushApiFactory implements Factory<PushApi> {
  private final PushModule module;

  private final dagger.internal.Provider<Retrofit> retrofitProvider;

  public PushModule_ProvidePushApiFactory(PushModule module, dagger.internal.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    return providePushApi(module, retrofitProvider.get());
  }

  public static PushModule_ProvidePushApiFactory create(PushModule module, Provider<Retrofit> retrofitProvider) {
    return new PushModule_ProvidePushApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static PushModule_ProvidePushApiFactory create(PushModule module,
      dagger.internal.Provider<Retrofit> retrofitProvider) {
    return new PushModule_ProvidePushApiFactory(module, retrofitProvider);
  }

  public static PushApi providePushApi(PushModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePushApi(retrofit));
  }
}
