/*
 * Dagger factory that builds a MagazinePresenter. get asks each of nine providers for a value and
 * passes the values in order to the constructor through newInstance. It then sets the tenth
 * dependency, the paid content decorator, as a field through MagazinePresenter_MembersInjector,
 * because the presenter receives it by field rather than by constructor. Each get call asks every
 * provider again and builds a new presenter, so whether presenters share dependencies depends on
 * how each provider is scoped. The two create overloads differ only in taking javax.inject
 * providers, which are wrapped with asDaggerProvider, or Dagger's own Provider type.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.apptemplate.internal.ObservableUseCase;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class MagazinePresenter_Factory implements Factory<MagazinePresenter> {
  /**
   * Providers are kept unresolved; no value is fetched before get runs.
   */
  private final Provider<FetchController> fetchControllerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ObservableUseCase> observableUseCaseProvider;

  /**
   * This and the next provider supply nested configuration types, so the presenter receives the
   * Advertisement and SponsoringBanner parts separately.
   */
  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider;

  private final Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider;

  private final Provider<SneakPeekListDecorator> sneakPeekListDecoratorProvider;

  private final Provider<AdvertisementListProvider> advertisementListProvider;

  private final Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider;

  /**
   * The only provider not used for a constructor argument; get uses it for field injection after
   * construction.
   */
  private final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  /**
   * Stores the providers only, so a provider that fails shows up only when get is called.
   */
  public MagazinePresenter_Factory(Provider<FetchController> fetchControllerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<SneakPeekListDecorator> sneakPeekListDecoratorProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.observableUseCaseProvider = observableUseCaseProvider;
    this.advertisementProvider = advertisementProvider;
    this.sponsoringBannerProvider = sponsoringBannerProvider;
    this.listConfigurationProvider = listConfigurationProvider;
    this.sneakPeekListDecoratorProvider = sneakPeekListDecoratorProvider;
    this.advertisementListProvider = advertisementListProvider;
    this.listInjectionConfigurationProvider = listInjectionConfigurationProvider;
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  @Override
  public MagazinePresenter get() {
    // Providers are queried in constructor argument order; if one throws, the build stops before
    // any field injection.
    MagazinePresenter instance =
        newInstance(
            fetchControllerProvider.get(),
            imageUrlProvider.get(),
            observableUseCaseProvider.get(),
            advertisementProvider.get(),
            sponsoringBannerProvider.get(),
            listConfigurationProvider.get(),
            sneakPeekListDecoratorProvider.get(),
            advertisementListProvider.get(),
            listInjectionConfigurationProvider.get());
    // The decorator is set only after construction, so this factory does not supply it while the
    // MagazinePresenter constructor runs.
    MagazinePresenter_MembersInjector.injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
    return instance;
  }

  /**
   * Wraps each javax.inject.Provider with asDaggerProvider so the constructor receives Dagger's
   * Provider type; nothing is fetched here.
   */
  public static MagazinePresenter_Factory create(
      javax.inject.Provider<FetchController> fetchControllerProvider, javax.inject.Provider<ImageUrlProvider> imageUrlProvider,
      javax.inject.Provider<ObservableUseCase> observableUseCaseProvider,
      javax.inject.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      javax.inject.Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      javax.inject.Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      javax.inject.Provider<SneakPeekListDecorator> sneakPeekListDecoratorProvider,
      javax.inject.Provider<AdvertisementListProvider> advertisementListProvider,
      javax.inject.Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider,
      javax.inject.Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new MagazinePresenter_Factory(
        asDaggerProvider(fetchControllerProvider), asDaggerProvider(imageUrlProvider),
        asDaggerProvider(observableUseCaseProvider), asDaggerProvider(advertisementProvider),
        asDaggerProvider(sponsoringBannerProvider), asDaggerProvider(listConfigurationProvider),
        asDaggerProvider(sneakPeekListDecoratorProvider),
        asDaggerProvider(advertisementListProvider),
        asDaggerProvider(listInjectionConfigurationProvider),
        asDaggerProvider(paidContentListItemDecoratorProvider));
  }

  /**
   * Dagger providers are passed through unchanged.
   */
  public static MagazinePresenter_Factory create(
      Provider<FetchController> fetchControllerProvider, Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<SneakPeekListDecorator> sneakPeekListDecoratorProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<ListElementsInjectionConfiguration> listInjectionConfigurationProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new MagazinePresenter_Factory(
        fetchControllerProvider,
        imageUrlProvider,
        observableUseCaseProvider,
        advertisementProvider,
        sponsoringBannerProvider,
        listConfigurationProvider,
        sneakPeekListDecoratorProvider,
        advertisementListProvider,
        listInjectionConfigurationProvider,
        paidContentListItemDecoratorProvider);
  }

  /**
   * Builds the presenter from plain values without the paid content decorator; a caller using this
   * directly must set that field itself, as get does through injectPaidContentListItemDecorator.
   */
  public static MagazinePresenter newInstance(FetchController fetchController,
      ImageUrlProvider imageUrlProvider, ObservableUseCase observableUseCase,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
      AppTemplateViewConfiguration.ListConfiguration listConfiguration,
      SneakPeekListDecorator sneakPeekListDecorator, AdvertisementListProvider advertisementList,
      ListElementsInjectionConfiguration listInjectionConfiguration) {
    return new MagazinePresenter(fetchController, imageUrlProvider, observableUseCase, advertisement, sponsoringBanner, listConfiguration, sneakPeekListDecorator, advertisementList, listInjectionConfiguration);
  }
}
