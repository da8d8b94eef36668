package pl.lordator.android.appcoral.configuration.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import app.gson.SettingsDataSource;
import android.content.Context;

public final class PushModule_ProvideSettingsDataSourceFactory implements Factory<SettingsDataSource> {
  private final PushModule module;

  private final dagger.internal.Provider<Context> contextProvider;

  public PushModule_ProvideSettingsDataSourceFactory(PushModule module, dagger.internal.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsDataSource get() {
    return provideSettingsDataSource(module, contextProvider.get());
  }

  public static PushModule_ProvideSettingsDataSourceFactory create(PushModule module, Provider<Context> contextProvider) {
    return new PushModule_ProvideSettingsDataSourceFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static PushModule_ProvideSettingsDataSourceFactory create(PushModule module,
      dagger.internal.Provider<Context> contextProvider) {
    return new PushModule_ProvideSettingsDataSourceFactory(module, contextProvider);
  }

  public static SettingsDataSource provideSettingsDataSource(PushModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDataSource(context));
  }
}
