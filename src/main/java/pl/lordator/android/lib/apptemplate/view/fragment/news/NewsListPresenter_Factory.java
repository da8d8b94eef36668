/*
 * Builds NewsListPresenter instances for Dagger. Each get() draws one value from every stored
 * provider, passes eleven of them to the presenter's constructor through newInstance, and then
 * sets the twelfth, the PaidContentListItemDecorator, on the presenter's package-private field
 * through NewsListPresenter_MembersInjector. The two static create overloads accept either
 * Dagger's own Provider or javax.inject.Provider, adapting the latter first, so both produce the
 * same kind of factory. The factory keeps no presenter of its own, so every get() builds a new one
 * from whatever the providers return at that moment.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  /**
   * One provider per presenter dependency. The first eleven are kept in the same order as the
   * presenter's constructor parameters, which is the order newInstance expects.
   */
  private final Provider<FetchController> fetchControllerProvider;
  private final Provider<ImageUrlProvider> imageUrlProvider;
  private final Provider<ObservableUseCase> observableUseCaseProvider;
  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;
  private final Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider;
  private final Provider<SneakPeekListDecorator> sneakPeekListDecoratorProvider;
  private final Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider;
  private final Provider<OnetAnalytics> analyticsProvider;
  /**
   * This field and the next hold the same type, so only their position tells them apart. The
   * presenter treats the ninth constructor argument as the source of its regular ad decorator and
   * the tenth as the source of its native one. Swapping them would make setNativeAdsDisabled act
   * on the regular ad decorator.
   */
  private final Provider<AdvertisementListProvider> advertisementListProvider;
  private final Provider<AdvertisementListProvider> nativeAdvertisementListProvider;
  private final Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider;
  /**
   * This is the only dependency not passed to the constructor. It is applied by field injection
   * after the presenter exists, so it has no parameter in newInstance.
   */
  private final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public NewsListPresenter_Factory(Provider<FetchController> fetchControllerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<SneakPeekListDecorator> sneakPeekListDecoratorProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<OnetAnalytics> analyticsProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<AdvertisementListProvider> nativeAdvertisementListProvider,
      Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.observableUseCaseProvider = observableUseCaseProvider;
    this.advertisementProvider = advertisementProvider;
    this.sponsoringBannerProvider = sponsoringBannerProvider;
    this.sneakPeekListDecoratorProvider = sneakPeekListDecoratorProvider;
    this.listConfigurationProvider = listConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.advertisementListProvider = advertisementListProvider;
    this.nativeAdvertisementListProvider = nativeAdvertisementListProvider;
    this.listInjectionConfigurationProvider = listInjectionConfigurationProvider;
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Constructing the presenter immediately calls provide() on both AdvertisementListProvider
    // values and getTracker() on the analytics object. Any failure in those calls surfaces here,
    // before the decorator field is set.
    NewsListPresenter instance = newInstance(fetchControllerProvider.get(), imageUrlProvider.get(), observableUseCaseProvider.get(), advertisementProvider.get(), sponsoringBannerProvider.get(), sneakPeekListDecoratorProvider.get(), listConfigurationProvider.get(), analyticsProvider.get(), advertisementListProvider.get(), nativeAdvertisementListProvider.get(), listInjectionConfigurationProvider.get());
    // This must follow construction because the field belongs to the instance.
    // processDomainSneakPeek reads this field, so the presenter is not ready for list processing
    // until this line has run.
    NewsListPresenter_MembersInjector.injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
    return instance;
  }

  /**
   * Overload for Dagger's own Provider type. The arguments are stored as given, with no wrapping.
   */
  public static NewsListPresenter_Factory create(
      Provider<FetchController> fetchControllerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<SneakPeekListDecorator> sneakPeekListDecoratorProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<OnetAnalytics> analyticsProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<AdvertisementListProvider> nativeAdvertisementListProvider,
      Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new NewsListPresenter_Factory(fetchControllerProvider, imageUrlProvider, observableUseCaseProvider, advertisementProvider, sponsoringBannerProvider, sneakPeekListDecoratorProvider, listConfigurationProvider, analyticsProvider, advertisementListProvider, nativeAdvertisementListProvider, listInjectionConfigurationProvider, paidContentListItemDecoratorProvider);
  }

  /**
   * Overload for javax.inject.Provider. Each argument is wrapped with Providers.asDaggerProvider,
   * keeping the same order as the other overload, so both ad list providers must still be passed
   * ninth and tenth.
   */
  public static NewsListPresenter_Factory create(
      javax.inject.Provider<FetchController> fetchControllerProvider,
      javax.inject.Provider<ImageUrlProvider> imageUrlProvider,
      javax.inject.Provider<ObservableUseCase> observableUseCaseProvider,
      javax.inject.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      javax.inject.Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      javax.inject.Provider<SneakPeekListDecorator> sneakPeekListDecoratorProvider,
      javax.inject.Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      javax.inject.Provider<OnetAnalytics> analyticsProvider,
      javax.inject.Provider<AdvertisementListProvider> advertisementListProvider,
      javax.inject.Provider<AdvertisementListProvider> nativeAdvertisementListProvider,
      javax.inject.Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider,
      javax.inject.Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new NewsListPresenter_Factory(Providers.asDaggerProvider(fetchControllerProvider), Providers.asDaggerProvider(imageUrlProvider), Providers.asDaggerProvider(observableUseCaseProvider), Providers.asDaggerProvider(advertisementProvider), Providers.asDaggerProvider(sponsoringBannerProvider), Providers.asDaggerProvider(sneakPeekListDecoratorProvider), Providers.asDaggerProvider(listConfigurationProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(advertisementListProvider), Providers.asDaggerProvider(nativeAdvertisementListProvider), Providers.asDaggerProvider(listInjectionConfigurationProvider), Providers.asDaggerProvider(paidContentListItemDecoratorProvider));
  }

  /**
   * Only calls the constructor and performs no field injection. A presenter built through this
   * method alone keeps a null paidContentListItemDecorator until
   * injectPaidContentListItemDecorator or injectMembers sets it.
   */
  public static NewsListPresenter newInstance(FetchController fetchController,
      ImageUrlProvider imageUrlProvider, ObservableUseCase observableUseCase,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
      SneakPeekListDecorator sneakPeekListDecorator,
      AppTemplateViewConfiguration.ListConfiguration listConfiguration,
      OnetAnalytics analytics, AdvertisementListProvider advertisementListProvider,
      AdvertisementListProvider nativeAdvertisementListProvider,
      ListElementsInjectionConfiguration listInjectionConfiguration) {
    return new NewsListPresenter(fetchController, imageUrlProvider, observableUseCase, advertisement, sponsoringBanner, sneakPeekListDecorator, listConfiguration, analytics, advertisementListProvider, nativeAdvertisementListProvider, listInjectionConfiguration);
  }
}
