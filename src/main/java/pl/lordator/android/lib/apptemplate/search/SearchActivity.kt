/*
 * Runs the search screen on top of BaseArticleListActivity. Text typed into the SearchView goes to
 * loadData through the delayed query listener, and a ViewPager of SearchListFragment pages shows
 * the results. The pager has one tab or two, depending on configuration. The base class reports
 * screen states, which are turned into visibility of the start, content and error views and into
 * search analytics events. `search` is assigned in onCreate, so the page-change callback and the
 * open-article event can only run after onCreate.
 */
package pl.lordator.android.lib.apptemplate.search

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.applyBottomInsetPadding
import pl.lordator.android.lib.apptemplate.applyTopInsetPadding
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.internal.analytics.ScreenTrackingData
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity
import pl.lordator.android.lib.apptemplate.search.extensions.getTrimmedQuery
import pl.lordator.android.lib.apptemplate.search.extensions.hasMinimumTextLength
import pl.lordator.android.lib.apptemplate.search.extensions.setDelayedOnQueryTextListener
import pl.lordator.android.lib.apptemplate.search.extensions.trackSearchClose
import pl.lordator.android.lib.apptemplate.search.extensions.trackSearchOpen
import pl.lordator.android.lib.apptemplate.search.extensions.trackSearchResult
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle

class SearchActivity : BaseArticleListActivity() {

    /**
     * Injection runs at construction, before any lifecycle callback, so the fields it fills are
     * set by the time onCreate and initPagerAdapter read them.
     */
    init {
        Injector.obtain().component().inject(this)
    }

    /**
     * Sent only with the found-results events in trackState; the not-found event goes without it.
     */
    private val screenTrackingData =
        ScreenTrackingData(mutableListOf("search"), "search")

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var search: SearchView

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        search = requireViewById<SearchView>(R.id.search)

        applyInsets()
        initTabsVisibility()

        // Each query passes unchanged to loadData, and the trailing lambda calls clear().
        search.setDelayedOnQueryTextListener(
            searchFunction = { query -> loadData(query) }
        ) { clear() }
    }

    private fun applyInsets() {
        findViewById<View>(R.id.app_bar_layout).applyTopInsetPadding()
        findViewById<View>(R.id.root_layout).applyBottomInsetPadding(true)
    }

    private fun initTabsVisibility() {
        // Tabs are only ever made visible here; with the flag off they keep the visibility set by
        // the layout.
        if (appConfiguration.isSearchTwoTabsEnabled) {
            tabs.visibility = View.VISIBLE
        }
    }

    override fun initPagerAdapter() {
        val fragmentManager = supportFragmentManager
        viewPager.adapter = SectionsPagerAdapter(
            context = this,
            fm = fragmentManager,
            isSearchTwoTabsEnabled = appConfiguration.isSearchTwoTabsEnabled
        )
        tabs.setupWithViewPager(viewPager)

        // Selecting another tab reruns the same trimmed phrase, so the new page's sort order gets
        // its own results. Nothing reloads while the text is below the minimum length.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (search.hasMinimumTextLength()) {
                    loadData(search.getTrimmedQuery(), ScreenState.TAB_CHANGE_LOADING)
                }
            }
        })
    }

    override fun trackOpen() {
        trackSearchOpen()
    }

    override fun trackClose() {
        trackSearchClose()
    }

    /**
     * ERROR tracks not-found, CONTENT and CONTENT_PART track found with screenTrackingData, and
     * every other state sends no event.
     */
    override fun trackState(screenState: ScreenState) {
        when (screenState) {
            ScreenState.ERROR -> trackSearchResult("SEARCH_RESULTS_NOT_FOUND")
            ScreenState.CONTENT -> trackSearchResult(
                "SEARCH_RESULTS_FOUND",
                screenTrackingData
            )
            ScreenState.CONTENT_PART -> trackSearchResult(
                "SEARCH_RESULTS_FOUND_PARTIALLY_RELOADED",
                screenTrackingData
            )
            else -> {
            }
        }
    }

    override fun getFocusableView(): View? = findViewById<SearchView>(R.id.search)

    /**
     * The query is the raw SearchView text, not trimmed. The sort type is null when there is no
     * current fragment.
     */
    override fun getOpenArticleEvent(selectedArticle: SelectedArticle): Event =
        eventFactory.buildOpenArticleFromSearch(
            selectedArticle.url,
            search.query.toString(),
            getCurrentFragment()?.sortType
        )

    /**
     * The base handling runs first and these lines adjust it. For example, LOADING while offline
     * shows the error screen and hides content, and a later CONTENT hides the error screen again.
     */
    override fun updateScreenState(state: ScreenState) {
        super.updateScreenState(state)
        when (state) {
            ScreenState.ERROR -> {
                startScreen.visibility = View.GONE
                contentScreen.visibility = View.GONE
            }
            ScreenState.CONTENT -> {
                errorScreen.visibility = View.GONE
                contentScreen.visibility = View.VISIBLE
            }
            ScreenState.LOADING -> {
                if (!isConnectedToInternet(this)) {
                    errorScreen.visibility = View.VISIBLE
                }
                contentScreen.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Returns true only when an active network reports a Wi-Fi or cellular transport; any other
     * transport counts as not connected here.
     */
    private fun isConnectedToInternet(context: Context): Boolean {
        val connectionManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectionManager.activeNetwork ?: return false
        val capabilities = connectionManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
