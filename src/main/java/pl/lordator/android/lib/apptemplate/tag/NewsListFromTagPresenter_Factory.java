/*
 * Builds NewsListFromTagPresenter objects for Dagger from five providers: the tag list use case,
 * the thread executor, the image URL provider, the observable use case and the sneak peek list
 * decorator. create only stores the providers, wrapping javax ones first. get() turns the stored
 * providers into a presenter, while newInstance skips providers and takes already resolved values.
 */
package pl.lordator.android.lib.apptemplate.tag;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.domain.onet.interactor.GetTagList;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class NewsListFromTagPresenter_Factory
    implements Factory {
  /**
   * The provider fields are raw, so get() casts what each one returns to the matching constructor
   * parameter type.
   */
  private final dagger.internal.Provider getTagListProvider;

  private final dagger.internal.Provider threadExecutorProvider;

  private final dagger.internal.Provider imageUrlProvider;

  private final dagger.internal.Provider observableUseCaseProvider;

  private final dagger.internal.Provider sneakPeekListDecoratorProvider;

  /**
   * Takes the providers in the same order as the presenter constructor's parameters. Two providers
   * passed in the wrong slots are not noticed here; the mistake only shows later as a
   * ClassCastException in get().
   */
  public NewsListFromTagPresenter_Factory(dagger.internal.Provider getTagListProvider,
      dagger.internal.Provider threadExecutorProvider,
      dagger.internal.Provider imageUrlProvider,
      dagger.internal.Provider observableUseCaseProvider,
      dagger.internal.Provider sneakPeekListDecoratorProvider) {
    this.getTagListProvider = getTagListProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.observableUseCaseProvider = observableUseCaseProvider;
    this.sneakPeekListDecoratorProvider = sneakPeekListDecoratorProvider;
  }

  /**
   * Builds a new presenter on every call and reads each provider once, in constructor-argument
   * order. Whether presenters share these arguments depends on the providers themselves.
   */
  @Override
  public NewsListFromTagPresenter get() {
    return new NewsListFromTagPresenter((GetTagList) getTagListProvider.get(),
        (ThreadExecutor) threadExecutorProvider.get(), (ImageUrlProvider) imageUrlProvider.get(),
        (ObservableUseCase) observableUseCaseProvider.get(),
        (SneakPeekListDecorator) sneakPeekListDecoratorProvider.get());
  }

  /**
   * Wraps each javax provider with Providers.asDaggerProvider so the constructor gets the same
   * provider form as the other overload. No provider is read until get().
   */
  public static NewsListFromTagPresenter_Factory create(
      Provider<GetTagList> getTagListProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<SneakPeekListDecorator> sneakPeekListDecoratorProvider) {
    return new NewsListFromTagPresenter_Factory(Providers.asDaggerProvider(getTagListProvider),
        Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(imageUrlProvider),
        Providers.asDaggerProvider(observableUseCaseProvider),
        Providers.asDaggerProvider(sneakPeekListDecoratorProvider));
  }

  /**
   * Overload for providers already in the dagger.internal.Provider form, stored without wrapping.
   */
  public static NewsListFromTagPresenter_Factory create(
      dagger.internal.Provider getTagListProvider,
      dagger.internal.Provider threadExecutorProvider,
      dagger.internal.Provider imageUrlProvider,
      dagger.internal.Provider observableUseCaseProvider,
      dagger.internal.Provider sneakPeekListDecoratorProvider) {
    return new NewsListFromTagPresenter_Factory(getTagListProvider, threadExecutorProvider, imageUrlProvider, observableUseCaseProvider, sneakPeekListDecoratorProvider);
  }

  /**
   * Calls the constructor with values the caller has already resolved, passing them in the same
   * order get() uses. No provider is involved.
   */
  public static NewsListFromTagPresenter newInstance(GetTagList getTagList,
      ThreadExecutor threadExecutor, ImageUrlProvider imageUrlProvider,
      ObservableUseCase observableUseCase, SneakPeekListDecorator sneakPeekListDecorator) {
    return new NewsListFromTagPresenter(getTagList, threadExecutor, imageUrlProvider, observableUseCase, sneakPeekListDecorator);
  }
}
