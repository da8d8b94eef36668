/*
 * Presenter for the search article list. Every constructor dependency, including the decorator
 * bound under the name SEARCH_DECORATOR, goes straight to ArticleListPresenter, and only area is
 * overridden.
 */
package pl.lordator.android.lib.apptemplate.search

import javax.inject.Inject
import javax.inject.Named
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider

private const val SEARCH_AREA = "search"

class SearchListPresenter @Inject constructor(
    getSearchList: GetSearchList,
    threadExecutor: ThreadExecutor,
    imageUrlProvider: ImageUrlProvider,
    observableUseCase: ObservableUseCase,
    @Named("SEARCH_DECORATOR")
    sneakPeekListDecorator: SneakPeekListDecorator
) : ArticleListPresenter(getSearchList, threadExecutor, imageUrlProvider, observableUseCase, sneakPeekListDecorator) {

    /**
     * Fixed to "search" for every instance, whatever was injected.
     */
    override val area: String = SEARCH_AREA
}
