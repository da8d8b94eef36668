package pl.lordator.android.lib.apptemplate.tag

import android.os.Bundle
import javax.inject.Inject
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.search.ArticleListFragment
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter
import pl.lordator.lib.api.onet.response.tag.TagQuery

/**
 * The article list of one tag; the query passed to loadData is the tag.
 */
class NewsListFromTagFragment : ArticleListFragment() {

    @Inject
    lateinit var nextToTagQueryMapper: NextToTagQueryMapper

    @Inject
    lateinit var newsListFromTagPresenter: NewsListFromTagPresenter

    init {
        Injector.obtain().component().inject(this)
    }

    override fun createPresenter(
        savedInstanceState: Bundle?,
        configuration: SneakPeekListConfiguration?
    ): SneakPeekListPresenter? {
        articleListPresenter = newsListFromTagPresenter
        return articleListPresenter
    }

    override fun loadData(query: String?) {
        articleListPresenter.loadData(nextToTagQueryMapper.map(TagQuery.builder().tag(query).build()))
    }
}
