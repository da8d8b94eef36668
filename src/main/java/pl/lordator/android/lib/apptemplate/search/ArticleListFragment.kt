/*
 * Base for search result lists built on the sneak-peek list: subclasses fetch in loadData, and
 * results come back through renderSneakPeekList, which reports a screen state to the host.
 * onAttach casts the host context to both OnArticleListFragmentListener and
 * RecyclerViewPoolProvider, so a host lacking either throws there. The shared pool taken in
 * onAttach is installed on the list in onViewCreated, which the fragment lifecycle runs later.
 * articleListPresenter is lateinit, so a subclass must assign it before clear is called.
 */
package pl.lordator.android.lib.apptemplate.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.RendererBuilder
import javax.inject.Inject
import pl.lordator.android.lib.apptemplate.internal.LinkShare
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment

abstract class ArticleListFragment : SneakPeekListFragment() {

    @Inject
    lateinit var newsListRendererBuilder: NewsListRendererBuilder

    lateinit var articleListPresenter: ArticleListPresenter

    var fragmentListener: OnArticleListFragmentListener? = null
    var sortType: String = "date"

    private var recyclerViewPool: RecyclerView.RecycledViewPool? = null

    fun clear() {
        articleListPresenter.clear()
    }

    override fun createSneakPeekRendererBuilder(): RendererBuilder<*> {
        return newsListRendererBuilder
    }

    fun load(query: String?) {
        // Wipes old results before fetching; calling the super version skips this class's
        // override, so no ERROR state is reported for the blank list.
        super.renderSneakPeekList(emptyList(), true)
        loadData(query)
    }

    abstract fun loadData(query: String?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentListener = context as OnArticleListFragmentListener
        recyclerViewPool = (context as RecyclerViewPoolProvider).recyclerViewPool
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.sneakPeakList.setRecycledViewPool(recyclerViewPool)
    }

    override fun renderSneakPeekList(sneakPeekList: List<BaseSneakPeekModel>, clearPrevious: Boolean) {
        super.renderSneakPeekList(sneakPeekList, clearPrevious)

        // Empty first page gives ERROR, a non-empty first page gives CONTENT, and any appended
        // page gives CONTENT_PART, even when empty.
        if (clearPrevious && sneakPeekList.isEmpty()) {
            fragmentListener?.updateScreenState(ScreenState.ERROR)
        } else {
            fragmentListener?.updateScreenState(if (clearPrevious) ScreenState.CONTENT else ScreenState.CONTENT_PART)
        }
    }

    override fun shareArticle(clickedArticle: BaseSneakPeekModel) {
        // requireContext throws if the fragment is detached, so sharing only works while attached.
        LinkShare.startIntent(requireContext(), clickedArticle.title, clickedArticle.articleUrl)
    }
}
