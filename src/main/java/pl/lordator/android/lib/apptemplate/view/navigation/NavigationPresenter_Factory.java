/*
 * Builds NavigationPresenter instances for Dagger from twelve stored providers. get() first
 * constructs the presenter through newInstance with nine constructor dependencies. It then sets
 * the remaining three (privacy wrapper, paywall manager, deep-link navigator) through
 * NavigationPresenter_MembersInjector's static methods. Each get() asks every provider again, so
 * whether dependencies are shared depends on how those providers are scoped. The two create
 * overloads differ only in whether the providers still need adapting from javax.inject to Dagger's
 * internal Provider type.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  /**
   * Providers are held unresolved; nothing is fetched from them until get() builds a presenter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FetchController> fetchControllerProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<Account> accountProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<List<CustomNavigationModel>> customNavigationModelsProvider;

  private final Provider<Paywall> paywallProvider;

  /**
   * This and the next two providers are not constructor arguments; their values reach the
   * presenter only through the field injection that get() performs after construction.
   */
  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  public NavigationPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<FetchController> fetchControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<Account> accountProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<List<CustomNavigationModel>> customNavigationModelsProvider,
      Provider<Paywall> paywallProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.fetchControllerProvider = fetchControllerProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.accountProvider = accountProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customNavigationModelsProvider = customNavigationModelsProvider;
    this.paywallProvider = paywallProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that callers holding
   * standard providers end up with the same stored provider type.
   */
  public static NavigationPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FetchController> fetchControllerProvider,
      javax.inject.Provider<OnetAnalytics> onetAnalyticsProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<RemoteConfiguration> remoteConfigurationProvider,
      javax.inject.Provider<Account> accountProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<List<CustomNavigationModel>> customNavigationModelsProvider,
      javax.inject.Provider<Paywall> paywallProvider,
      javax.inject.Provider<PrivacyWrapper> privacyWrapperProvider,
      javax.inject.Provider<PaywallManager> paywallManagerProvider,
      javax.inject.Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    return new NavigationPresenter_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(fetchControllerProvider),
        Providers.asDaggerProvider(onetAnalyticsProvider),
        Providers.asDaggerProvider(appConfigurationProvider),
        Providers.asDaggerProvider(remoteConfigurationProvider),
        Providers.asDaggerProvider(accountProvider),
        Providers.asDaggerProvider(postExecutionThreadProvider),
        Providers.asDaggerProvider(customNavigationModelsProvider),
        Providers.asDaggerProvider(paywallProvider),
        Providers.asDaggerProvider(privacyWrapperProvider),
        Providers.asDaggerProvider(paywallManagerProvider),
        Providers.asDaggerProvider(deepLinkNavigatorProvider));
  }

  /**
   * Overload for providers already in Dagger's internal form; they are passed to the constructor
   * unchanged.
   */
  public static NavigationPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<FetchController> fetchControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<Account> accountProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<List<CustomNavigationModel>> customNavigationModelsProvider,
      Provider<Paywall> paywallProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    return new NavigationPresenter_Factory(
        contextProvider,
        fetchControllerProvider,
        onetAnalyticsProvider,
        appConfigurationProvider,
        remoteConfigurationProvider,
        accountProvider,
        postExecutionThreadProvider,
        customNavigationModelsProvider,
        paywallProvider,
        privacyWrapperProvider,
        paywallManagerProvider,
        deepLinkNavigatorProvider);
  }

  /**
   * Builds a presenter from already resolved values without touching any provider. It does not
   * assign the three member-injected fields; get() does that afterwards.
   */
  public static NavigationPresenter newInstance(
      Context context,
      FetchController fetchController,
      OnetAnalytics onetAnalytics,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      RemoteConfiguration remoteConfiguration,
      Account account,
      PostExecutionThread postExecutionThread,
      @Nullable List<CustomNavigationModel> customNavigationModels,
      Paywall paywall) {
    return new NavigationPresenter(
        context,
        fetchController,
        onetAnalytics,
        appConfiguration,
        remoteConfiguration,
        account,
        postExecutionThread,
        customNavigationModels,
        paywall);
  }

  @Override
  public NavigationPresenter get() {
    // Constructor dependencies are resolved in parameter order, one get() per provider on each
    // call.
    NavigationPresenter instance =
        newInstance(
            contextProvider.get(),
            fetchControllerProvider.get(),
            onetAnalyticsProvider.get(),
            appConfigurationProvider.get(),
            remoteConfigurationProvider.get(),
            accountProvider.get(),
            postExecutionThreadProvider.get(),
            customNavigationModelsProvider.get(),
            paywallProvider.get());
    // Field injection has to follow construction because the fields can only be set on an existing
    // instance. Code in the presenter's constructor therefore cannot see these three values.
    NavigationPresenter_MembersInjector.injectPrivacyWrapper(
        instance, privacyWrapperProvider.get());
    NavigationPresenter_MembersInjector.injectPaywallManager(
        instance, paywallManagerProvider.get());
    NavigationPresenter_MembersInjector.injectDeepLinkNavigator(
        instance, deepLinkNavigatorProvider.get());
    return instance;
  }
}
