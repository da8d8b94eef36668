/*
 * Fills every @Inject field of a NewsListFragment, each from its own provider. Either create
 * overload builds the injector; the second wraps javax.inject providers with
 * Providers.asDaggerProvider first. injectMembers calls get on all eight providers and assigns
 * each field through the matching static inject method, in a fixed order. The static methods set
 * one field each and can also be called on their own.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  // The providers are untyped, so injectMembers casts each result to the type of the field it
  // fills.
  private final Provider appConfigurationProvider;

  private final Provider audioVideoMediatorProvider;

  private final Provider dfpAdProvider;

  private final Provider listDecorationProvider;

  private final Provider mainUrlHandlerProvider;

  private final Provider nativeAdProvider;

  private final Provider newsListPresenterProvider;

  private final Provider newsListRendererBuilderProvider;

  // The parameters come in a different order from the field declarations: ad providers, presenter,
  // configuration, URL handler, mediator, decoration, renderer builder. Both create overloads pass
  // them in this same order.
  public NewsListFragment_MembersInjector(Provider dfp, Provider nap,
      Provider npp, Provider apc, Provider muh, Provider avm,
      Provider ld, Provider nrb) {
    this.dfpAdProvider = dfp;
    this.nativeAdProvider = nap;
    this.newsListPresenterProvider = npp;
    this.appConfigurationProvider = apc;
    this.mainUrlHandlerProvider = muh;
    this.audioVideoMediatorProvider = avm;
    this.listDecorationProvider = ld;
    this.newsListRendererBuilderProvider = nrb;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider dfpAdProviderProvider, Provider nativeAdProviderProvider,
      Provider newsListPresenterProvider, Provider appConfigurationProvider,
      Provider mainUrlHandlerProvider, Provider audioVideoMediatorProvider,
      Provider listDecorationProvider, Provider newsListRendererBuilderProvider) {
    return new NewsListFragment_MembersInjector(dfpAdProviderProvider, nativeAdProviderProvider, newsListPresenterProvider, appConfigurationProvider, mainUrlHandlerProvider, audioVideoMediatorProvider, listDecorationProvider, newsListRendererBuilderProvider);
  }

  // Adapts javax.inject providers so they can be stored in the untyped fields.
  public static MembersInjector<NewsListFragment> create(
      javax.inject.Provider<DfpAdProvider> dfpAdProviderProvider, javax.inject.Provider<NativeAdProvider> nativeAdProviderProvider,
      javax.inject.Provider<NewsListPresenter> newsListPresenterProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<MainUrlHandler> mainUrlHandlerProvider,
      javax.inject.Provider<AudioVideoMediator> audioVideoMediatorProvider,
      javax.inject.Provider<RecyclerView.ItemDecoration> listDecorationProvider,
      javax.inject.Provider<NewsListRendererBuilder> newsListRendererBuilderProvider) {
    return new NewsListFragment_MembersInjector(Providers.asDaggerProvider(dfpAdProviderProvider), Providers.asDaggerProvider(nativeAdProviderProvider), Providers.asDaggerProvider(newsListPresenterProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(mainUrlHandlerProvider), Providers.asDaggerProvider(audioVideoMediatorProvider), Providers.asDaggerProvider(listDecorationProvider), Providers.asDaggerProvider(newsListRendererBuilderProvider));
  }

  public static void injectAppConfiguration(NewsListFragment instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectAudioVideoMediator(NewsListFragment instance,
      AudioVideoMediator audioVideoMediator) {
    instance.audioVideoMediator = audioVideoMediator;
  }

  public static void injectDfpAdProvider(NewsListFragment instance, DfpAdProvider dfpAdProvider) {
    instance.dfpAdProvider = dfpAdProvider;
  }

  // The decoration parameter may be null, and null is assigned to the field unchanged.
  @Named("itemDecorationList")
  public static void injectListDecoration(NewsListFragment instance, @Nullable RecyclerView.ItemDecoration listDecoration) {
    instance.listDecoration = listDecoration;
  }

  public static void injectMainUrlHandler(NewsListFragment instance,
      MainUrlHandler mainUrlHandler) {
    instance.mainUrlHandler = mainUrlHandler;
  }

  public static void injectNativeAdProvider(NewsListFragment instance,
      NativeAdProvider nativeAdProvider) {
    instance.nativeAdProvider = nativeAdProvider;
  }

  public static void injectNewsListPresenter(NewsListFragment instance,
      NewsListPresenter newsListPresenter) {
    instance.newsListPresenter = newsListPresenter;
  }

  public static void injectNewsListRendererBuilder(NewsListFragment instance,
      NewsListRendererBuilder newsListRendererBuilder) {
    instance.newsListRendererBuilder = newsListRendererBuilder;
  }

  // Every call draws from each provider again; whether that yields a new object or a shared one
  // depends on how each binding is provided.
  @Override
  public void injectMembers(NewsListFragment instance) {
    injectDfpAdProvider(instance, (DfpAdProvider) dfpAdProvider.get());
    injectNativeAdProvider(instance, (NativeAdProvider) nativeAdProvider.get());
    injectNewsListPresenter(instance, (NewsListPresenter) newsListPresenterProvider.get());
    injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
    injectMainUrlHandler(instance, (MainUrlHandler) mainUrlHandlerProvider.get());
    injectAudioVideoMediator(instance, (AudioVideoMediator) audioVideoMediatorProvider.get());
    // A null decoration passes the cast unchanged, and the fragment then skips adding it.
    injectListDecoration(instance, (RecyclerView.ItemDecoration) listDecorationProvider.get());
    injectNewsListRendererBuilder(instance, (NewsListRendererBuilder) newsListRendererBuilderProvider.get());
  }
}
