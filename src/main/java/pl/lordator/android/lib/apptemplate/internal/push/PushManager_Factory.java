package pl.lordator.android.lib.apptemplate.internal.push;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

public final class PushManager_Factory implements Factory<PushManager> {
  private final dagger.internal.Provider<PushLibrary> pushLibraryProvider;

  private final dagger.internal.Provider<PushSettingsProvider> pushSettingsProvider;

  private final dagger.internal.Provider<PushServiceProvider> pushServiceProvider;

  public PushManager_Factory(dagger.internal.Provider<PushLibrary> pushLibraryProvider,
      dagger.internal.Provider<PushSettingsProvider> pushSettingsProvider,
      dagger.internal.Provider<PushServiceProvider> pushServiceProvider) {
    this.pushLibraryProvider = pushLibraryProvider;
    this.pushSettingsProvider = pushSettingsProvider;
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public PushManager get() {
    return newInstance(pushLibraryProvider.get(), pushSettingsProvider.get(), pushServiceProvider.get());
  }

  public static PushManager_Factory create(Provider<PushLibrary> pushLibraryProvider,
      Provider<PushSettingsProvider> pushSettingsProvider,
      Provider<PushServiceProvider> pushServiceProvider) {
    return new PushManager_Factory(Providers.asDaggerProvider(pushLibraryProvider),
        Providers.asDaggerProvider(pushSettingsProvider), Providers.asDaggerProvider(pushServiceProvider));
  }

  public static PushManager_Factory create(
      dagger.internal.Provider<PushLibrary> pushLibraryProvider,
      dagger.internal.Provider<PushSettingsProvider> pushSettingsProvider,
      dagger.internal.Provider<PushServiceProvider> pushServiceProvider) {
    return new PushManager_Factory(pushLibraryProvider, pushSettingsProvider, pushServiceProvider);
  }

  public static PushManager newInstance(PushLibrary pushLibrary,
      PushSettingsProvider pushSettingsProvider, PushServiceProvider pushServiceProvider) {
    return new PushManager(pushLibrary, pushSettingsProvider, pushServiceProvider);
  }
}
