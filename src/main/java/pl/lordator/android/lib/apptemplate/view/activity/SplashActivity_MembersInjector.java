package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer;
import pl.lordator.android.lib.apptemplate.configuration.CustomIntentHandler;
import pl.lordator.android.lib.apptemplate.configuration.CustomOnboardingActivity;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;

/**
 * Sets the fourteen injected fields of a SplashActivity, in declaration order.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final dagger.internal.Provider<AppTemplateAdvertisementConfiguration.SplashBanner> splashBannerProvider;

  private final dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final dagger.internal.Provider<SplashPresenter> splashPresenterProvider;

  private final dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider;

  private final dagger.internal.Provider<CustomOnboardingActivity> customOnBoardingActivityProvider;

  private final dagger.internal.Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  private final dagger.internal.Provider<PushManager> pushManagerProvider;

  private final dagger.internal.Provider<GdprConfiguration> gdprConfigurationProvider;

  private final dagger.internal.Provider<AnalyticsConfigurationController> analyticsConfigurationControllerProvider;

  private final dagger.internal.Provider<AppSettingsProvider> appSettingsProviderProvider;

  private final dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider;

  private final dagger.internal.Provider<AudioPlayer> audioPlayerProvider;

  private final dagger.internal.Provider<CustomIntentHandler> customIntentHandlerProvider;

  public SplashActivity_MembersInjector(dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, dagger.internal.Provider<AppTemplateAdvertisementConfiguration.SplashBanner> splashBannerProvider, dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider, dagger.internal.Provider<SplashPresenter> splashPresenterProvider, dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider, dagger.internal.Provider<CustomOnboardingActivity> customOnBoardingActivityProvider, dagger.internal.Provider<DeepLinkNavigator> deepLinkNavigatorProvider, dagger.internal.Provider<PushManager> pushManagerProvider, dagger.internal.Provider<GdprConfiguration> gdprConfigurationProvider, dagger.internal.Provider<AnalyticsConfigurationController> analyticsConfigurationControllerProvider, dagger.internal.Provider<AppSettingsProvider> appSettingsProviderProvider, dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider, dagger.internal.Provider<AudioPlayer> audioPlayerProvider, dagger.internal.Provider<CustomIntentHandler> customIntentHandlerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.splashBannerProvider = splashBannerProvider;
    this.advertisementProvider = advertisementProvider;
    this.splashPresenterProvider = splashPresenterProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.customOnBoardingActivityProvider = customOnBoardingActivityProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.gdprConfigurationProvider = gdprConfigurationProvider;
    this.analyticsConfigurationControllerProvider = analyticsConfigurationControllerProvider;
    this.appSettingsProviderProvider = appSettingsProviderProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.customIntentHandlerProvider = customIntentHandlerProvider;
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static MembersInjector<SplashActivity> create(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<AppTemplateAdvertisementConfiguration.SplashBanner> splashBannerProvider, Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider, Provider<SplashPresenter> splashPresenterProvider, Provider<OnetAnalytics> onetAnalyticsProvider, Provider<CustomOnboardingActivity> customOnBoardingActivityProvider, Provider<DeepLinkNavigator> deepLinkNavigatorProvider, Provider<PushManager> pushManagerProvider, Provider<GdprConfiguration> gdprConfigurationProvider, Provider<AnalyticsConfigurationController> analyticsConfigurationControllerProvider, Provider<AppSettingsProvider> appSettingsProviderProvider, Provider<PrivacyWrapper> privacyWrapperProvider, Provider<AudioPlayer> audioPlayerProvider, Provider<CustomIntentHandler> customIntentHandlerProvider) {
    return new SplashActivity_MembersInjector(Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(splashBannerProvider), Providers.asDaggerProvider(advertisementProvider), Providers.asDaggerProvider(splashPresenterProvider), Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(customOnBoardingActivityProvider), Providers.asDaggerProvider(deepLinkNavigatorProvider), Providers.asDaggerProvider(pushManagerProvider), Providers.asDaggerProvider(gdprConfigurationProvider), Providers.asDaggerProvider(analyticsConfigurationControllerProvider), Providers.asDaggerProvider(appSettingsProviderProvider), Providers.asDaggerProvider(privacyWrapperProvider), Providers.asDaggerProvider(audioPlayerProvider), Providers.asDaggerProvider(customIntentHandlerProvider));
  }

  public static MembersInjector<SplashActivity> create(dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, dagger.internal.Provider<AppTemplateAdvertisementConfiguration.SplashBanner> splashBannerProvider, dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider, dagger.internal.Provider<SplashPresenter> splashPresenterProvider, dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider, dagger.internal.Provider<CustomOnboardingActivity> customOnBoardingActivityProvider, dagger.internal.Provider<DeepLinkNavigator> deepLinkNavigatorProvider, dagger.internal.Provider<PushManager> pushManagerProvider, dagger.internal.Provider<GdprConfiguration> gdprConfigurationProvider, dagger.internal.Provider<AnalyticsConfigurationController> analyticsConfigurationControllerProvider, dagger.internal.Provider<AppSettingsProvider> appSettingsProviderProvider, dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider, dagger.internal.Provider<AudioPlayer> audioPlayerProvider, dagger.internal.Provider<CustomIntentHandler> customIntentHandlerProvider) {
    return new SplashActivity_MembersInjector(appConfigurationProvider, splashBannerProvider, advertisementProvider, splashPresenterProvider, onetAnalyticsProvider, customOnBoardingActivityProvider, deepLinkNavigatorProvider, pushManagerProvider, gdprConfigurationProvider, analyticsConfigurationControllerProvider, appSettingsProviderProvider, privacyWrapperProvider, audioPlayerProvider, customIntentHandlerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectSplashBanner(instance, splashBannerProvider.get());
    injectAdvertisement(instance, advertisementProvider.get());
    injectSplashPresenter(instance, splashPresenterProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectCustomOnBoardingActivity(instance, customOnBoardingActivityProvider.get());
    injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectGdprConfiguration(instance, gdprConfigurationProvider.get());
    injectAnalyticsConfigurationController(instance, analyticsConfigurationControllerProvider.get());
    injectAppSettingsProvider(instance, appSettingsProviderProvider.get());
    injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectCustomIntentHandler(instance, customIntentHandlerProvider.get());
  }

  public static void injectAppConfiguration(SplashActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectSplashBanner(SplashActivity instance, AppTemplateAdvertisementConfiguration.SplashBanner splashBanner) {
    instance.splashBanner = splashBanner;
  }

  public static void injectAdvertisement(SplashActivity instance, AppTemplateAdvertisementConfiguration.Advertisement advertisement) {
    instance.advertisement = advertisement;
  }

  public static void injectSplashPresenter(SplashActivity instance, SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }

  public static void injectOnetAnalytics(SplashActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectCustomOnBoardingActivity(SplashActivity instance, CustomOnboardingActivity customOnBoardingActivity) {
    instance.customOnBoardingActivity = customOnBoardingActivity;
  }

  public static void injectDeepLinkNavigator(SplashActivity instance, DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }

  public static void injectPushManager(SplashActivity instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectGdprConfiguration(SplashActivity instance, GdprConfiguration gdprConfiguration) {
    instance.gdprConfiguration = gdprConfiguration;
  }

  public static void injectAnalyticsConfigurationController(SplashActivity instance, AnalyticsConfigurationController analyticsConfigurationController) {
    instance.analyticsConfigurationController = analyticsConfigurationController;
  }

  public static void injectAppSettingsProvider(SplashActivity instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectPrivacyWrapper(SplashActivity instance, PrivacyWrapper privacyWrapper) {
    instance.privacyWrapper = privacyWrapper;
  }

  public static void injectAudioPlayer(SplashActivity instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectCustomIntentHandler(SplashActivity instance, CustomIntentHandler customIntentHandler) {
    instance.customIntentHandler = customIntentHandler;
  }
}
