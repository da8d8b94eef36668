package pl.lordator.android.appcoral.configuration.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import push.PushDataSource;
import push.PushApi;

public final class PushModule_ProvidePushDataSourceFactory implements Factory<PushDataSource> {
  private final PushModule module;

  private final dagger.internal.Provider<PushApi> pushApiProvider;

  public PushModule_ProvidePushDataSourceFactory(PushModule module, dagger.internal.Provider<PushApi> pushApiProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
  }

  @Override
  public PushDataSource get() {
    return providePushDataSource(module, pushApiProvider.get());
  }

  public static PushModule_ProvidePushDataSourceFactory create(PushModule module, Provider<PushApi> pushApiProvider) {
    return new PushModule_ProvidePushDataSourceFactory(module, Providers.asDaggerProvider(pushApiProvider));
  }

  public static PushModule_ProvidePushDataSourceFactory create(PushModule module,
      dagger.internal.Provider<PushApi> pushApiProvider) {
    return new PushModule_ProvidePushDataSourceFactory(module, pushApiProvider);
  }

  public static PushDataSource providePushDataSource(PushModule instance, PushApi pushApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePushDataSource(pushApi));
  }
}
