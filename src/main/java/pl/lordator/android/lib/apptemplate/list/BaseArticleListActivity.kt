/*
 * Provides a base activity for screens that show article lists in a view pager, switching between
 * start, loading, error and content views. Injection runs in the initializer, so the injected
 * fields are set before onCreate. onCreate then inflates the subclass layout, binds views, sets up
 * the toolbar, lets the subclass build the pager adapter and records the open event. loadData and
 * clear set the visible state, forward work to the fragment the pager currently shows, and drop
 * anything pending on the shared main-thread handler. Both public openArticle overloads lead into
 * one private path that asks the subclass for an event and passes it to the article bridge.
 */
package pl.lordator.android.lib.apptemplate.list

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge
import pl.lordator.android.lib.apptemplate.internal.LinkShare
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory
import pl.lordator.android.lib.apptemplate.internal.util.registerBackPressedListener
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.search.ArticleListFragment
import pl.lordator.android.lib.apptemplate.search.OnArticleListFragmentListener
import pl.lordator.android.lib.apptemplate.search.ScreenState
import pl.lordator.android.lib.apptemplate.search.extensions.findCurrentFragment
import pl.lordator.android.lib.apptemplate.view.activity.main.TypefaceTabLayout
import pl.lordator.android.lib.apptemplate.view.fragment.AppTemplateRecyclerViewPoolProvider
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider
import pl.lordator.android.lib.domain.onet.model.NextQuery
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation

abstract class BaseArticleListActivity : AppCompatActivity(), RecyclerViewPoolProvider, OnArticleListFragmentListener, SneakPeekListNavigation, LifecycleObserver {

    @Inject
    lateinit var appConfiguration: AppTemplateApplicationConfiguration.AppConfiguration

    @Inject
    lateinit var eventFactory: EventFactory

    @Inject
    lateinit var analytics: OnetAnalytics

    @Inject
    lateinit var articleBridge: ArticleBridge

    lateinit var errorScreen: View

    lateinit var startScreen: View

    lateinit var contentScreen: View

    internal lateinit var viewPager: ViewPager

    internal lateinit var tabs: TypefaceTabLayout

    internal lateinit var toolbarTitle: TextView

    private lateinit var toolbar: Toolbar

    internal val eventHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    internal var screenState = ScreenState.START

    private var initQuery: String? = null

    abstract fun getLayoutId(): Int

    abstract fun initPagerAdapter()

    abstract fun trackOpen()

    abstract fun trackClose()

    abstract fun trackState(screenState: ScreenState)

    abstract fun getFocusableView(): View?

    abstract fun getOpenArticleEvent(selectedArticle: SelectedArticle): Event

    init {
        // Injection happens during construction, before onCreate, so subclass hooks such as
        // trackOpen can already use the analytics and event factory.
        Injector.obtain().component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // setupViews must run first because initializeToolbar reads the lateinit toolbar and
        // initPagerAdapter can rely on viewPager and tabs.
        setupViews()
        initializeToolbar()
        initPagerAdapter()
        trackOpen()
        // The system back action goes through the same close path as the toolbar up arrow, so
        // trackClose is recorded in both cases.
        registerBackPressedListener { onBackButtonClicked() }
    }

    private fun initializeToolbar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
            // The custom back icon is applied only when an action bar was obtained.
            toolbar.setNavigationIcon(R.drawable.ic_action_back)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackButtonClicked()
        }
        // Returns true for any item, so every menu selection is reported as handled here, not only
        // home.
        return true
    }

    private fun onBackButtonClicked() {
        trackClose()
        finish()
    }

    private fun setupViews() {
        errorScreen = requireViewById(R.id.error_screen)
        startScreen = requireViewById(R.id.start_screen)
        contentScreen = requireViewById(R.id.content_screen)
        toolbar = requireViewById(R.id.toolbar)
        toolbarTitle = requireViewById(R.id.toolbar_title)
        // The pager is looked up inside contentScreen, so it must be a descendant of that view.
        viewPager = contentScreen.requireViewById(R.id.view_pager)
        tabs = requireViewById(R.id.tabs)
    }

    internal fun getCurrentFragment(): ArticleListFragment? {
        val fragmentManager = supportFragmentManager
        val viewPager = findViewById<View>(R.id.view_pager) as ViewPager
        // Returns null when the pager's current fragment is missing or is not an
        // ArticleListFragment, and callers then skip the load or clear.
        return fragmentManager.findCurrentFragment(viewPager) as? ArticleListFragment
    }

    /**
     * The query is stored before the posted block runs. With the default state, the content view
     * becomes visible and the current fragment loads the query in the same UI-thread step.
     */
    fun loadData(query: String?, state: ScreenState = ScreenState.LOADING) {
        initQuery = query
        runOnUiThread {
            updateScreenState(state)
            getCurrentFragment()?.load(query)
            // Cancels every callback and message queued on eventHandler, because the null token
            // matches all of them.
            removeEventCallbacks()
        }
    }

    fun clear() {
        updateScreenState(ScreenState.START)
        getCurrentFragment()?.clear()
        removeEventCallbacks()
    }

    fun removeEventCallbacks() {
        eventHandler.removeCallbacksAndMessages(null)
    }

    override fun updateScreenState(state: ScreenState) {
        screenState = state
        // CONTENT and CONTENT_PART only record tracking and leave visibility unchanged. For
        // example, loadData sets LOADING, which shows contentScreen, and a later CONTENT keeps
        // that view visible.
        when (screenState) {
            ScreenState.START -> {
                startScreen.visibility = View.VISIBLE
                errorScreen.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the content view in the layout while it is
                // hidden.
                contentScreen.visibility = View.INVISIBLE
            }
            ScreenState.LOADING -> {
                startScreen.visibility = View.GONE
                errorScreen.visibility = View.GONE
                contentScreen.visibility = View.VISIBLE
            }
            ScreenState.CONTENT -> trackState(ScreenState.CONTENT)
            ScreenState.CONTENT_PART -> trackState(ScreenState.CONTENT_PART)
            ScreenState.ERROR -> {
                startScreen.visibility = View.GONE
                errorScreen.visibility = View.VISIBLE
                contentScreen.visibility = View.INVISIBLE
                trackState(ScreenState.ERROR)
            }
            else -> {}
        }
    }

    override fun openArticle(view: View, selectedArticle: SelectedArticle, articles: List<SelectedArticle>?, trackEventName: String) {
        // The view, article list and tracking name are ignored; only the selected article is used.
        openArticle(selectedArticle)
    }

    override fun openArticle(view: View, selectedArticle: SelectedArticle, nextQuery: NextQuery?, trackEventName: String) {
        // The view, next query and tracking name are ignored here as well.
        openArticle(selectedArticle)
    }

    override fun shareArticle(title: String?, url: String?) {
        LinkShare.startIntent(this, title, url)
    }

    override fun getRecyclerViewPool(): RecyclerView.RecycledViewPool {
        // A new provider is created on each call, and the non-null assertion throws if it returns
        // no pool.
        return AppTemplateRecyclerViewPoolProvider().getRecyclerViewPool()!!
    }

    /**
     * Selection, editing and audio/video playback requests are accepted and do nothing in this
     * activity.
     */
    override fun toggleSelector(uuid: String?, serviceUuid: String?) {
    }

    override fun editArticle(uuid: String?, serviceUuid: String?) {
    }

    override fun playAudioVideo(sneakPeekVideoModel: SneakPeekVideoModel?) {
    }

    private fun openArticle(selectedArticle: SelectedArticle) {
        val event = getOpenArticleEvent(selectedArticle)
        this.articleBridge.openArticle(this, selectedArticle, event)
        val focusableView = getFocusableView()
        // After the article is handed off, the subclass-chosen view loses focus; a null view skips
        // this step.
        focusableView?.clearFocus()
    }
}
