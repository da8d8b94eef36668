/*
 * Builds ArticleConfigurationController instances for Dagger from 28 dependency providers. get()
 * pulls 26 values and passes them by position to the constructor through newInstance. It then sets
 * sneakPeekRepository and context through ArticleConfigurationController_MembersInjector, so those
 * two fields are still null while the constructor runs. The two create overloads differ only in
 * whether javax.inject providers are first wrapped with Providers.asDaggerProvider. Every field is
 * a raw Provider, so type safety rests on the argument order in the constructor and both create
 * methods matching the casts in get().
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaywallDialogDelegate;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.RelatedDataRendererFactory;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.mapper.CustomBlockModelMapper;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Stores one provider per dependency and queries each of them on every get(). Whether the values
 * are shared or fresh depends on how each provider was bound, but the controller itself is newly
 * constructed on each call, because newInstance uses new.
 */
public final class ArticleConfigurationController_Factory implements Factory {
  /**
   * The fields are raw dagger.internal.Provider, so their get() returns Object. The matching cast
   * in get() is the only type check, and a provider bound to the wrong type fails there with
   * ClassCastException, not when this factory is created.
   */
  private final Provider threadExecutorProvider;

  private final Provider postExecutionThreadProvider;

  private final Provider imageUrlProvider;

  private final Provider onetAnalyticsProvider;

  private final Provider articleRepositoryProvider;

  /**
   * The fields from appConfigurationProvider through socialProvider each carry a nested type from
   * one of the AppTemplate*Configuration classes. get() casts this one to
   * AppTemplateApplicationConfiguration.AppConfiguration.
   */
  private final Provider appConfigurationProvider;

  private final Provider pianoConfigurationProvider;

  private final Provider advertisementProvider;

  private final Provider sponsoringBannerProvider;

  private final Provider gemiusProvider;

  private final Provider socialProvider;

  private final Provider viewOrderProvider;

  private final Provider listStyleProvider;

  private final Provider relatedRepositoryProvider;

  private final Provider metaRendererFactoryProvider;

  private final Provider articleMapperProvider;

  private final Provider articleDateMapperProvider;

  private final Provider privacyWrapperProvider;

  /**
   * Supplies the OkHttpClient handed to the controller constructor as its 19th argument. Nothing
   * here inspects or configures the client.
   */
  private final Provider okHttpClientProvider;

  private final Provider remoteConfigurationProvider;

  /**
   * This provider and the next two carry PaywallExecutorFactory, ArticlePaidContentDelegate and
   * ArticlePaywallDialogDelegate, which are passed as the 21st to 23rd constructor arguments.
   */
  private final Provider paywallExecutorFactoryProvider;

  private final Provider articlePaidContentDelegateProvider;

  private final Provider articlePaywallDialogDelegateProvider;

  private final Provider customBlockModelMapperProvider;

  private final Provider customSectionViewProvider;

  private final Provider relatedDataRendererFactoryProvider;

  /**
   * These last two providers are not constructor arguments. get() uses them only after
   * construction, to set fields through the members injector.
   */
  private final Provider sneakPeekRepositoryProvider;

  private final Provider contextProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get(). The
   * parameter order must stay in step with both create overloads: all parameters share the raw
   * Provider type, so a swap still compiles and only fails later at a cast.
   */
  public ArticleConfigurationController_Factory(Provider threadExecutorProvider,
      Provider postExecutionThreadProvider, Provider imageUrlProvider,
      Provider onetAnalyticsProvider, Provider articleRepositoryProvider,
      Provider appConfigurationProvider, Provider pianoConfigurationProvider,
      Provider advertisementProvider, Provider sponsoringBannerProvider,
      Provider gemiusProvider, Provider socialProvider,
      Provider viewOrderProvider, Provider listStyleProvider,
      Provider relatedRepositoryProvider, Provider metaRendererFactoryProvider,
      Provider articleMapperProvider, Provider articleDateMapperProvider,
      Provider privacyWrapperProvider, Provider okHttpClientProvider,
      Provider remoteConfigurationProvider, Provider paywallExecutorFactoryProvider,
      Provider articlePaidContentDelegateProvider,
      Provider articlePaywallDialogDelegateProvider,
      Provider customBlockModelMapperProvider, Provider customSectionViewProvider,
      Provider relatedDataRendererFactoryProvider,
      Provider sneakPeekRepositoryProvider, Provider contextProvider) {this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.advertisementProvider = advertisementProvider;
    this.sponsoringBannerProvider = sponsoringBannerProvider;
    this.gemiusProvider = gemiusProvider;
    this.socialProvider = socialProvider;
    this.viewOrderProvider = viewOrderProvider;
    this.listStyleProvider = listStyleProvider;
    this.relatedRepositoryProvider = relatedRepositoryProvider;
    this.metaRendererFactoryProvider = metaRendererFactoryProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.articleDateMapperProvider = articleDateMapperProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.paywallExecutorFactoryProvider = paywallExecutorFactoryProvider;
    this.articlePaidContentDelegateProvider = articlePaidContentDelegateProvider;
    this.articlePaywallDialogDelegateProvider = articlePaywallDialogDelegateProvider;
    this.customBlockModelMapperProvider = customBlockModelMapperProvider;
    this.customSectionViewProvider = customSectionViewProvider;
    this.relatedDataRendererFactoryProvider = relatedDataRendererFactoryProvider;
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleConfigurationController get() {
    // Resolves the 26 constructor dependencies in declaration order and builds the controller. If
    // two providers were swapped, the mistake surfaces here; for example, a ListStyle provider in
    // the threadExecutorProvider slot fails on the first cast, (ThreadExecutor), with
    // ClassCastException.
    ArticleConfigurationController instance = newInstance((ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get(), (ImageUrlProvider) imageUrlProvider.get(), (OnetAnalytics) onetAnalyticsProvider.get(), (ArticleRepository) articleRepositoryProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get(), (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get(), (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get(), (AppTemplateAdvertisementConfiguration.SponsoringBanner) sponsoringBannerProvider.get(), (AppTemplateAnalyticsConfiguration.Gemius) gemiusProvider.get(), (AppTemplateViewConfiguration.Social) socialProvider.get(), (ViewOrderProvider) viewOrderProvider.get(), (ListStyle) listStyleProvider.get(), (RelatedRepository) relatedRepositoryProvider.get(), (MetaRendererFactory) metaRendererFactoryProvider.get(), (ArticleConfiguration.ArticleMapper) articleMapperProvider.get(), (ArticleDateMapper) articleDateMapperProvider.get(), (PrivacyWrapper) privacyWrapperProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (RemoteConfiguration) remoteConfigurationProvider.get(), (PaywallExecutorFactory) paywallExecutorFactoryProvider.get(), (ArticlePaidContentDelegate) articlePaidContentDelegateProvider.get(), (ArticlePaywallDialogDelegate) articlePaywallDialogDelegateProvider.get(), (CustomBlockModelMapper) customBlockModelMapperProvider.get(), (CustomSectionViewProvider) customSectionViewProvider.get(), (RelatedDataRendererFactory) relatedDataRendererFactoryProvider.get());
    // Field injection runs only after the constructor returns, so the
    // ArticleConfigurationController constructor cannot use sneakPeekRepository or context. Both
    // fields are set before get() hands out the instance.
    ArticleConfigurationController_MembersInjector.injectSneakPeekRepository(instance, (SneakPeekRepository) sneakPeekRepositoryProvider.get());
    // The two injections are independent field assignments, so their relative order has no effect
    // here.
    ArticleConfigurationController_MembersInjector.injectContext(instance, (Context) contextProvider.get());
    return instance;
  }

  /**
   * Adapts javax.inject providers by wrapping each one with Providers.asDaggerProvider, then
   * delegates to the constructor in the same 28-slot order.
   */
  public static ArticleConfigurationController_Factory create(
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<ImageUrlProvider> imageUrlProvider,
      javax.inject.Provider<OnetAnalytics> onetAnalyticsProvider,
      javax.inject.Provider<ArticleRepository> articleRepositoryProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      javax.inject.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      javax.inject.Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      javax.inject.Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      javax.inject.Provider<AppTemplateViewConfiguration.Social> socialProvider,
      javax.inject.Provider<ViewOrderProvider> viewOrderProvider,
      javax.inject.Provider<ListStyle> listStyleProvider,
      javax.inject.Provider<RelatedRepository> relatedRepositoryProvider,
      javax.inject.Provider<MetaRendererFactory> metaRendererFactoryProvider,
      javax.inject.Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider,
      javax.inject.Provider<ArticleDateMapper> articleDateMapperProvider,
      javax.inject.Provider<PrivacyWrapper> privacyWrapperProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<RemoteConfiguration> remoteConfigurationProvider,
      javax.inject.Provider<PaywallExecutorFactory> paywallExecutorFactoryProvider,
      javax.inject.Provider<ArticlePaidContentDelegate> articlePaidContentDelegateProvider,
      javax.inject.Provider<ArticlePaywallDialogDelegate> articlePaywallDialogDelegateProvider,
      javax.inject.Provider<CustomBlockModelMapper> customBlockModelMapperProvider,
      javax.inject.Provider<CustomSectionViewProvider> customSectionViewProvider,
      javax.inject.Provider<RelatedDataRendererFactory> relatedDataRendererFactoryProvider,
      javax.inject.Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Every argument is wrapped on its own. Adding a dependency means adding a parameter and a
    // wrap here, plus a field, a constructor assignment and a cast in get().
    return new ArticleConfigurationController_Factory(Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(postExecutionThreadProvider), Providers.asDaggerProvider(imageUrlProvider), Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(articleRepositoryProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(pianoConfigurationProvider), Providers.asDaggerProvider(advertisementProvider), Providers.asDaggerProvider(sponsoringBannerProvider), Providers.asDaggerProvider(gemiusProvider), Providers.asDaggerProvider(socialProvider), Providers.asDaggerProvider(viewOrderProvider), Providers.asDaggerProvider(listStyleProvider), Providers.asDaggerProvider(relatedRepositoryProvider), Providers.asDaggerProvider(metaRendererFactoryProvider), Providers.asDaggerProvider(articleMapperProvider), Providers.asDaggerProvider(articleDateMapperProvider), Providers.asDaggerProvider(privacyWrapperProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(remoteConfigurationProvider), Providers.asDaggerProvider(paywallExecutorFactoryProvider), Providers.asDaggerProvider(articlePaidContentDelegateProvider), Providers.asDaggerProvider(articlePaywallDialogDelegateProvider), Providers.asDaggerProvider(customBlockModelMapperProvider), Providers.asDaggerProvider(customSectionViewProvider), Providers.asDaggerProvider(relatedDataRendererFactoryProvider), Providers.asDaggerProvider(sneakPeekRepositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider instances. It passes them to
   * the constructor unchanged.
   */
  public static ArticleConfigurationController_Factory create(Provider threadExecutorProvider,
      Provider postExecutionThreadProvider, Provider imageUrlProvider,
      Provider onetAnalyticsProvider, Provider articleRepositoryProvider,
      Provider appConfigurationProvider, Provider pianoConfigurationProvider,
      Provider advertisementProvider, Provider sponsoringBannerProvider,
      Provider gemiusProvider, Provider socialProvider,
      Provider viewOrderProvider, Provider listStyleProvider,
      Provider relatedRepositoryProvider, Provider metaRendererFactoryProvider,
      Provider articleMapperProvider, Provider articleDateMapperProvider,
      Provider privacyWrapperProvider, Provider okHttpClientProvider,
      Provider remoteConfigurationProvider, Provider paywallExecutorFactoryProvider,
      Provider articlePaidContentDelegateProvider,
      Provider articlePaywallDialogDelegateProvider,
      Provider customBlockModelMapperProvider, Provider customSectionViewProvider,
      Provider relatedDataRendererFactoryProvider,
      Provider sneakPeekRepositoryProvider, Provider contextProvider) {
    return new ArticleConfigurationController_Factory(threadExecutorProvider, postExecutionThreadProvider, imageUrlProvider, onetAnalyticsProvider, articleRepositoryProvider, appConfigurationProvider, pianoConfigurationProvider, advertisementProvider, sponsoringBannerProvider, gemiusProvider, socialProvider, viewOrderProvider, listStyleProvider, relatedRepositoryProvider, metaRendererFactoryProvider, articleMapperProvider, articleDateMapperProvider, privacyWrapperProvider, okHttpClientProvider, remoteConfigurationProvider, paywallExecutorFactoryProvider, articlePaidContentDelegateProvider, articlePaywallDialogDelegateProvider, customBlockModelMapperProvider, customSectionViewProvider, relatedDataRendererFactoryProvider, sneakPeekRepositoryProvider, contextProvider);
  }

  /**
   * Calls the controller constructor directly with resolved values and sets neither
   * sneakPeekRepository nor context. A caller using this outside get() must inject those two
   * itself, for example with
   * ArticleConfigurationController_MembersInjector.injectSneakPeekRepository and injectContext.
   */
  public static ArticleConfigurationController newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ImageUrlProvider imageUrlProvider,
      OnetAnalytics onetAnalytics, ArticleRepository articleRepository,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
      AppTemplateAnalyticsConfiguration.Gemius gemius,
      AppTemplateViewConfiguration.Social social, ViewOrderProvider viewOrderProvider, ListStyle listStyle,
      RelatedRepository relatedRepository, MetaRendererFactory metaRendererFactory,
      ArticleConfiguration.ArticleMapper articleMapper, ArticleDateMapper articleDateMapper,
      PrivacyWrapper privacyWrapper, OkHttpClient okHttpClient,
      RemoteConfiguration remoteConfiguration, PaywallExecutorFactory paywallExecutorFactory,
      ArticlePaidContentDelegate articlePaidContentDelegate,
      ArticlePaywallDialogDelegate articlePaywallDialogDelegate,
      CustomBlockModelMapper customBlockModelMapper,
      @Nullable CustomSectionViewProvider customSectionViewProvider,
      @Nullable RelatedDataRendererFactory relatedDataRendererFactory) {
    // The arguments go through in the order they were received. customSectionViewProvider and
    // relatedDataRendererFactory may be null, as their annotations allow.
    return new ArticleConfigurationController(threadExecutor, postExecutionThread, imageUrlProvider, onetAnalytics, articleRepository, appConfiguration, pianoConfiguration, advertisement, sponsoringBanner, gemius, social, viewOrderProvider, listStyle, relatedRepository, metaRendererFactory, articleMapper, articleDateMapper, privacyWrapper, okHttpClient, remoteConfiguration, paywallExecutorFactory, articlePaidContentDelegate, articlePaywallDialogDelegate, customBlockModelMapper, customSectionViewProvider, relatedDataRendererFactory);
  }
}
