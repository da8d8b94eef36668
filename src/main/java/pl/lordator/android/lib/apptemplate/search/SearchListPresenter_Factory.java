/*
 * Supplies SearchListPresenter instances by pulling five dependencies from providers and passing
 * them to the presenter's constructor. get resolves every provider on each call and delegates to
 * newInstance, which can also be called on its own with ready-made arguments. The two create
 * overloads mirror the constructor, one adapting javax.inject providers with
 * Providers.asDaggerProvider first.
 */
package pl.lordator.android.lib.apptemplate.search;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class SearchListPresenter_Factory implements Factory<SearchListPresenter> {
    private final Provider<GetSearchList> getSearchListProvider;
    private final Provider<ObservableUseCase> observableUseCaseProvider;
    private final Provider<ImageUrlProvider> imageUrlProvider;
    private final Provider<SneakPeekListDecorator> sneakPeekListDecoratorProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Arguments arrive as search list, thread executor, image URL provider, observable use case
     * and decorator; the fields are declared in a different order, so each is assigned by name,
     * not by position.
     */
    public SearchListPresenter_Factory(Provider<GetSearchList> provider, Provider<ThreadExecutor> provider2, Provider<ImageUrlProvider> provider3, Provider<ObservableUseCase> provider4, Provider<SneakPeekListDecorator> provider5) {
        this.getSearchListProvider = provider;
        this.threadExecutorProvider = provider2;
        this.imageUrlProvider = provider3;
        this.observableUseCaseProvider = provider4;
        this.sneakPeekListDecoratorProvider = provider5;
    }

    @Override
    public SearchListPresenter get() {
        // Providers are queried in constructor-argument order, so any side effects of their get()
        // calls happen in that order. Nothing is cached here: each call builds a new presenter,
        // even if the providers hand back shared dependencies.
        return newInstance(this.getSearchListProvider.get(), this.threadExecutorProvider.get(), this.imageUrlProvider.get(), this.observableUseCaseProvider.get(), this.sneakPeekListDecoratorProvider.get());
    }

    public static SearchListPresenter_Factory create(javax.inject.Provider<GetSearchList> provider, javax.inject.Provider<ThreadExecutor> provider2, javax.inject.Provider<ImageUrlProvider> provider3, javax.inject.Provider<ObservableUseCase> provider4, javax.inject.Provider<SneakPeekListDecorator> provider5) {
        return new SearchListPresenter_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5));
    }

    public static SearchListPresenter_Factory create(Provider<GetSearchList> provider, Provider<ThreadExecutor> provider2, Provider<ImageUrlProvider> provider3, Provider<ObservableUseCase> provider4, Provider<SneakPeekListDecorator> provider5) {
        return new SearchListPresenter_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Plain constructor call in the same argument order that get uses; no null checks are made
     * here.
     */
    public static SearchListPresenter newInstance(GetSearchList getSearchList, ThreadExecutor threadExecutor, ImageUrlProvider imageUrlProvider, ObservableUseCase observableUseCase, SneakPeekListDecorator sneakPeekListDecorator) {
        return new SearchListPresenter(getSearchList, threadExecutor, imageUrlProvider, observableUseCase, sneakPeekListDecorator);
    }
}
