package pl.lordator.android.lib.apptemplate.tag;

import gb.b_2;
import gb.e_2;
import gb.g_2;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.domain.onet.interactor.GetTagList;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Builds a NewsListFromTagPresenter from five providers, calling each provider once per get().
 */
public final class NewsListFromTagPresenter_Factory
    implements b_2 {
  private final e_2 getTagListProvider;

  private final e_2 threadExecutorProvider;

  private final e_2 imageUrlProvider;

  private final e_2 observableUseCaseProvider;

  private final e_2 sneakPeekListDecoratorProvider;

  public NewsListFromTagPresenter_Factory(e_2 getTagListProvider,
      e_2 threadExecutorProvider,
      e_2 imageUrlProvider,
      e_2 observableUseCaseProvider,
      e_2 sneakPeekListDecoratorProvider) {
    this.getTagListProvider = getTagListProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.observableUseCaseProvider = observableUseCaseProvider;
    this.sneakPeekListDecoratorProvider = sneakPeekListDecoratorProvider;
  }

  @Override
  public NewsListFromTagPresenter get() {
    // Arguments must stay in the presenter constructor's order: tag list, executor, image URLs,
    // use case, decorator.
    return new NewsListFromTagPresenter((GetTagList) getTagListProvider.get(),
        (ThreadExecutor) threadExecutorProvider.get(), (ImageUrlProvider) imageUrlProvider.get(),
        (ObservableUseCase) observableUseCaseProvider.get(),
        (SneakPeekListDecorator) sneakPeekListDecoratorProvider.get());
  }

  public static NewsListFromTagPresenter_Factory create(
      Provider<GetTagList> getTagListProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<SneakPeekListDecorator> sneakPeekListDecoratorProvider) {
    return new NewsListFromTagPresenter_Factory(g_2.asDaggerProvider(getTagListProvider),
        g_2.asDaggerProvider(threadExecutorProvider), g_2.asDaggerProvider(imageUrlProvider),
        g_2.asDaggerProvider(observableUseCaseProvider),
        g_2.asDaggerProvider(sneakPeekListDecoratorProvider));
  }

  /**
   * Overload for providers already in the e_2 form, stored without wrapping.
   */
  public static NewsListFromTagPresenter_Factory create(
      e_2 getTagListProvider,
      e_2 threadExecutorProvider,
      e_2 imageUrlProvider,
      e_2 observableUseCaseProvider,
      e_2 sneakPeekListDecoratorProvider) {
    return new NewsListFromTagPresenter_Factory(getTagListProvider, threadExecutorProvider, imageUrlProvider, observableUseCaseProvider, sneakPeekListDecoratorProvider);
  }

  /**
   * Builds the presenter directly from ready dependencies, bypassing providers.
   */
  public static NewsListFromTagPresenter newInstance(GetTagList getTagList,
      ThreadExecutor threadExecutor, ImageUrlProvider imageUrlProvider,
      ObservableUseCase observableUseCase, SneakPeekListDecorator sneakPeekListDecorator) {
    return new NewsListFromTagPresenter(getTagList, threadExecutor, imageUrlProvider, observableUseCase, sneakPeekListDecorator);
  }
}
