package configuration.notifications;

import app.gson.SettingsDataSource;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import push.PushDataSource;

public final class OmpPushServiceProvider_MembersInjector implements MembersInjector<OmpPushServiceProvider> {
  private final dagger.internal.Provider<SettingsDataSource> settingsDataSourceProvider;

  private final dagger.internal.Provider<PushDataSource> pushDataSourceProvider;

  public OmpPushServiceProvider_MembersInjector(
      dagger.internal.Provider<SettingsDataSource> settingsDataSourceProvider,
      dagger.internal.Provider<PushDataSource> pushDataSourceProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.pushDataSourceProvider = pushDataSourceProvider;
  }

  public static MembersInjector<OmpPushServiceProvider> create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<PushDataSource> pushDataSourceProvider) {
    return new OmpPushServiceProvider_MembersInjector(Providers.asDaggerProvider(settingsDataSourceProvider),
        Providers.asDaggerProvider(pushDataSourceProvider));
  }

  public static MembersInjector<OmpPushServiceProvider> create(
      dagger.internal.Provider<SettingsDataSource> settingsDataSourceProvider,
      dagger.internal.Provider<PushDataSource> pushDataSourceProvider) {
    return new OmpPushServiceProvider_MembersInjector(settingsDataSourceProvider, pushDataSourceProvider);
  }

  @Override
  public void injectMembers(OmpPushServiceProvider instance) {
    injectSettingsDataSource(instance, settingsDataSourceProvider.get());
    injectPushDataSource(instance, pushDataSourceProvider.get());
  }

  public static void injectSettingsDataSource(OmpPushServiceProvider instance,
      SettingsDataSource settingsDataSource) {
    instance.settingsDataSource = settingsDataSource;
  }

  public static void injectPushDataSource(OmpPushServiceProvider instance,
      PushDataSource pushDataSource) {
    instance.pushDataSource = pushDataSource;
  }
}
