package pl.lordator.android.lib.apptemplate.internal.push;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;

public final class AppTemplatePushReceiver_MembersInjector implements MembersInjector<AppTemplatePushReceiver> {
  private final dagger.internal.Provider<PushManager> pushManagerProvider;

  private final dagger.internal.Provider<AppSettingsProvider> settingsProvider;

  private final dagger.internal.Provider<AppConfiguration> appConfigurationProvider;

  private final dagger.internal.Provider<PushMessageParser> pushMessageParserProvider;

  private final dagger.internal.Provider<PushNotification> pushNotificationProvider;

  public AppTemplatePushReceiver_MembersInjector(
      dagger.internal.Provider<PushManager> pushManagerProvider,
      dagger.internal.Provider<AppSettingsProvider> settingsProvider,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<PushMessageParser> pushMessageParserProvider,
      dagger.internal.Provider<PushNotification> pushNotificationProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.settingsProvider = settingsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.pushMessageParserProvider = pushMessageParserProvider;
    this.pushNotificationProvider = pushNotificationProvider;
  }

  public static MembersInjector<AppTemplatePushReceiver> create(
      Provider<PushManager> pushManagerProvider, Provider<AppSettingsProvider> settingsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<PushMessageParser> pushMessageParserProvider,
      Provider<PushNotification> pushNotificationProvider) {
    return new AppTemplatePushReceiver_MembersInjector(Providers.asDaggerProvider(pushManagerProvider),
        Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(appConfigurationProvider),
        Providers.asDaggerProvider(pushMessageParserProvider), Providers.asDaggerProvider(pushNotificationProvider));
  }

  public static MembersInjector<AppTemplatePushReceiver> create(
      dagger.internal.Provider<PushManager> pushManagerProvider,
      dagger.internal.Provider<AppSettingsProvider> settingsProvider,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<PushMessageParser> pushMessageParserProvider,
      dagger.internal.Provider<PushNotification> pushNotificationProvider) {
    return new AppTemplatePushReceiver_MembersInjector(pushManagerProvider, settingsProvider,
        appConfigurationProvider, pushMessageParserProvider, pushNotificationProvider);
  }

  @Override
  public void injectMembers(AppTemplatePushReceiver instance) {
    injectPushManager(instance, pushManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectPushMessageParser(instance, pushMessageParserProvider.get());
    injectPushNotification(instance, pushNotificationProvider.get());
  }

  public static void injectPushManager(AppTemplatePushReceiver instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectSettings(AppTemplatePushReceiver instance, AppSettingsProvider settings) {
    instance.settings = settings;
  }

  public static void injectAppConfiguration(AppTemplatePushReceiver instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectPushMessageParser(AppTemplatePushReceiver instance,
      PushMessageParser pushMessageParser) {
    instance.pushMessageParser = pushMessageParser;
  }

  public static void injectPushNotification(AppTemplatePushReceiver instance,
      PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }
}
