package pl.lordator.android.lib.apptemplate.tag

import javax.inject.Inject
import javax.inject.Named
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator
import pl.lordator.android.lib.apptemplate.search.ArticleListPresenter
import pl.lordator.android.lib.domain.onet.interactor.GetTagList
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider

/**
 * The area name this presenter gives as area for tag lists.
 */
private const val TAG_AREA = "tag"

/**
 * Loads the articles of one tag (a lookup by taxonomy); decorated like search lists.
 */
class NewsListFromTagPresenter @Inject constructor(
    getTagList: GetTagList,
    threadExecutor: ThreadExecutor,
    imageUrlProvider: ImageUrlProvider,
    observableUseCase: ObservableUseCase,
    @Named("SEARCH_DECORATOR")
    sneakPeekListDecorator: SneakPeekListDecorator
) : ArticleListPresenter(getTagList, threadExecutor, imageUrlProvider, observableUseCase, sneakPeekListDecorator) {

    override val area: String = TAG_AREA
}
