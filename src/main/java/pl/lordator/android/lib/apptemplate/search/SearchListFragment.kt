/*
 * Shows one page of search results for a single sort order. createPresenter hands back the
 * injected SearchListPresenter. loadData builds a SearchQuery from the phrase and this page's
 * sortType, maps it to a NextQuery and passes it to that presenter.
 */
package pl.lordator.android.lib.apptemplate.search

import android.os.Bundle
import javax.inject.Inject
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper
import pl.lordator.android.lib.domain.onet.model.NextQuery
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter
import pl.lordator.lib.api.onet.response.search.SearchQuery

class SearchListFragment : ArticleListFragment() {

    @Inject
    lateinit var nextToSearchQueryMapper: NextToSearchQueryMapper

    @Inject
    lateinit var searchListPresenter: SearchListPresenter

    init {
        Injector.obtain().component().inject(this)
    }

    override fun createPresenter(
        savedInstanceState: Bundle?,
        configuration: SneakPeekListConfiguration?
    ): SneakPeekListPresenter? {
        // Stored in the base field as well, because loadData calls through articleListPresenter.
        articleListPresenter = searchListPresenter
        return articleListPresenter
    }

    override fun loadData(query: String?) {
        val nextQuery: NextQuery = nextToSearchQueryMapper.map(
            SearchQuery.builder().phrase(query).sort(sortType).build()
        )
        articleListPresenter.loadData(nextQuery)
    }

    override fun showError(error: Any) {
        // A NullPointerException becomes the ERROR screen state on the host, and nothing happens
        // if no listener is attached. Any other error goes to the base handling.
        if (error is NullPointerException) {
            fragmentListener?.updateScreenState(ScreenState.ERROR)
        } else {
            super.showError(error)
        }
    }
}
