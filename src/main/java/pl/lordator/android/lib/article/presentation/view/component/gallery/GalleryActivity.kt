/*
 * Hosts a full-screen image pager whose items, start index and optional analytics data are read
 * lazily on first use, and closes at once when there are no items. One distracting-free flag,
 * changed only through setDistractingFreeMode, keeps the toolbar and adapter in step. Taps through
 * the gesture detector, hauler-view drags and the back path all feed that flag. Leaving goes
 * through onBackButtonPressed or a drag dismissal, and both report a close event before
 * finishAfterTransition. The shared-element transition name stays on the pager only while the
 * start page is shown, and that same check decides whether back plays the delayed exit animation.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager

import app.futured.hauler.DragDirection
import app.futured.hauler.HaulerView
import app.futured.hauler.LockableNestedScrollView
import app.futured.hauler.OnDragActivityListener
import app.futured.hauler.OnDragDismissedListener

import com.google.android.material.appbar.AppBarLayout
import com.evrolio.tracking.EvroLioTracking
import com.evrolio.tracking.pauseContentKeepAliveTracking
import com.evrolio.tracking.resumeContentKeepAliveTracking

import javax.inject.Inject

import kotlin.math.abs

import pl.lordator.android.lib.article.R
import pl.lordator.android.lib.article.internal.di.component.ArticleInjector
import pl.lordator.android.lib.article.presentation.view.component.gallery.extension.fixEnterTransaction
import pl.lordator.android.lib.article.presentation.view.component.gallery.extension.setDistractingFreeMode
import pl.lordator.android.lib.article.presentation.view.component.gallery.extension.animateResetZoom
import pl.lordator.android.lib.article.presentation.view.component.gallery.utils.SimplerPageSelectedListener
import pl.lordator.android.lib.toolkit.basic.L

class GalleryActivity : AppCompatActivity() {

    /**
     * Lazy so the reads happen on first use inside onCreate; galleryAdapter and the transition
     * name both depend on galleryItemsData.
     */
    private val galleryItemsData by lazy { readGalleryItems() }
    private val analyticsData by lazy { readAnalyticsData() }
    private val initPagerPosition by lazy { readInitPagerPosition() }

    /**
     * Null when there are no items, but onCreate finishes before the pager is set up in that case.
     */
    private val galleryAdapter: GalleryAdapter? by lazy { createGalleryAdapter() }
    private val toolbar: Toolbar by lazy { findToolbar() }
    private val toolbarTitle: TextView by lazy { findToolbarTitle() }
    private val pager: ViewPager by lazy { findPager() }

    /**
     * Drag distance in pixels above which a drag hides the chrome; an elastic offset of -12 gives
     * 12 > 10, so the mode turns on.
     */
    private val minimumDragToDistractingFreeMode: Int = 10
    /**
     * Mode as last set by a tap; while true, drags stop changing the mode, so a drag can't undo a
     * tap-chosen state.
     */
    private var distractingFreeModeOnPrevious: Boolean = false
    private var distractingFreeMode = false
    /**
     * Set only by the back path, so onPause leaves keep-alive tracking running while returning to
     * the article.
     */
    private var backToArticle = false
    /**
     * True while the start page is shown; picks the delayed zoom-reset exit over an immediate
     * finish.
     */
    private var exitAnimation = true

    @Inject
    lateinit var galleryActivityTracker: GalleryActivityTracker

    /**
     * Cleared in onDestroy; the touch handlers use safe calls, so events arriving afterwards are
     * ignored.
     */
    private var gestureDetector: GestureDetector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dispatcher removes the callback when this activity's lifecycle is destroyed.
        registerBackButtonHandler()
        setContentView(R.layout.activity_detail_gallery)
        // Must run before galleryActivityTracker is read below, or the lateinit field throws.
        ArticleInjector.component(this, lifecycle, "", "").inject(this)
        gestureDetector = GestureDetector(this, GalleryGestureListener { switchDistractingFreeMode() })
        fixEnterTransaction()

        // Forces the lazy read once; null or empty data ends the activity before any view setup.
        val galleryItemsData = galleryItemsData
        if (galleryItemsData.isNullOrEmpty()) {
            L.i("Gallery items data is empty. Close gallery")
            finish()
            return
        }

        // First access of galleryAdapter, so the adapter is created here.
        setToolbarTitle(initPagerPosition)
        initHaulerView()
        initActionBar()
        initViewPager()
        initTopInsets()
        initBottomInsets()

        backToArticle = false
        analyticsData?.let { analyticsData ->
            galleryActivityTracker.trackOpenGallery(analyticsData)
            analyticsData.imageSelected(initPagerPosition)
        }
    }

    /**
     * Every touch reaches the detector before any view; when it reports the event consumed, the
     * pager and other views never receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (gestureDetector?.onTouchEvent(ev) == true) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        gestureDetector = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackButtonPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Keep-alive tracking is paused unless leaving by back, and onResume always resumes it.
     */
    override fun onPause() {
        if (!backToArticle) EvroLioTracking.pauseContentKeepAliveTracking()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EvroLioTracking.resumeContentKeepAliveTracking()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector?.onTouchEvent(event) ?: false
    }

    /**
     * Zoom can only switch the mode on, and only on the adapter; the activity flag and toolbar are
     * untouched. Adapter false with zoom true sets it true, while zoom false does nothing.
     */
    private fun applyDistractingFreeMode(adapter: GalleryAdapter, distractingFreeMode: Boolean) {
        if (!adapter.distractingFreeMode && distractingFreeMode)
            adapter.distractingFreeMode = true
    }

    private fun createGalleryAdapter(): GalleryAdapter? = galleryItemsData?.let {
        GalleryAdapter(it).apply {
            // Hands the adapter the scroll view from the layout.
            parentScrollView = findViewById<LockableNestedScrollView>(R.id.scroll_view)
            onZoomChanged = { distractingFreeMode -> applyDistractingFreeMode(this, distractingFreeMode) }
        }
    }

    private fun findPager(): ViewPager = requireViewById(R.id.pager)

    private fun findToolbar(): Toolbar = requireViewById(R.id.toolbar)

    /**
     * Searched inside the toolbar, so this also forces the toolbar lookup.
     */
    private fun findToolbarTitle(): TextView = toolbar.requireViewById(R.id.toolbar_title)

    private fun initActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun initBottomInsets() {
        // Pads only the bottom of the hauler view by the system-bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(requireViewById<HaulerView>(R.id.hauler_view)) { view, insets ->
            view.applyBottomInsets(insets)
        }
    }

    private fun initHaulerView() {
        requireViewById<HaulerView>(R.id.hauler_view).apply {
            setOnDragDismissedListener(object : OnDragDismissedListener {
                override fun onDismissed(dragDirection: DragDirection) {
                    analyticsData?.let { analyticsData ->
                        galleryActivityTracker.trackCloseGallery(analyticsData)
                    }
                    // Dismissal by drag reports the close event without setting backToArticle.
                    finishAfterTransition()
                }
            })

            setOnDragActivityListener(object : OnDragActivityListener {
                override fun onDrag(elasticOffsetPixels: Float, rawOffset: Float) {
                    // abs makes the distance the same for either sign of the offset.
                    val offsetPixels = abs(elasticOffsetPixels).toInt()
                    // Once a tap has turned the mode on, drags no longer switch it.
                    if (!distractingFreeModeOnPrevious)
                        this@GalleryActivity.setDistractingFreeMode(offsetPixels > minimumDragToDistractingFreeMode)
                    // The background fades with distance: an offset of 100 gives alpha 155, and
                    // any offset of 255 or more is fully transparent.
                    val alpha = Math.max(255 - offsetPixels, 0)
                    val color = Color.argb(alpha, 0, 0, 0)
                    window.decorView.setBackgroundColor(color)
                }
            })
        }
    }

    private fun initTopInsets() {
        // Replaces the app bar's padding with the top system-bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(requireViewById<AppBarLayout>(R.id.app_bar)) { view, insets ->
            view.applyTopInsets(insets)
        }
    }

    private fun initViewPager(): ViewPager = pager.apply {
        adapter = galleryAdapter
        // Jumps without animation; the listener is added afterwards, so this jump does not reach
        // selectPage.
        setCurrentItem(initPagerPosition, false)
        addOnPageChangeListener(SimplerPageSelectedListener { selectPage(it, initPagerPosition) })
        // Transition name ties the pager to the start image for the shared-element enter
        // transition.
        transitionName = galleryItemsData?.let { it[initPagerPosition]?.imageUrl }?.createTransitionName(initPagerPosition)
    }

    private fun onBackButtonPressed() {
        backToArticle = true
        analyticsData?.let { galleryActivityTracker.trackCloseGallery(it) }
        if (exitAnimation) {
            pager.animateResetZoom()
            setDistractingFreeMode(true)
            // The 400 ms delay gives the zoom reset time to run before the return transition; on
            // another page the activity finishes at once.
            Handler(Looper.getMainLooper()).postDelayed({ finishAfterTransition() }, 400)
        } else finishAfterTransition()
    }

    /**
     * page is the newly selected index and position the start index. Leaving the start page clears
     * the transition name and turns off the exit animation, and coming back restores both.
     */
    private fun selectPage(page: Int, position: Int) {
        setToolbarTitle(page)
        if (position != page) {
            pager.transitionName = null
            exitAnimation = false
        } else {
            pager.transitionName = galleryItemsData?.let { it[position]?.imageUrl }?.createTransitionName(page)
            exitAnimation = true
        }
        // Every selection is reported, including returns to pages already seen.
        analyticsData?.imageSelected(page)
    }

    private fun readAnalyticsData() = readAnalyticsExtra()

    private fun readGalleryItems() = readGalleryItemsExtra()

    private fun readInitPagerPosition() = getInitPositionExtra()

    private fun registerBackButtonHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackButtonPressed()
            }
        })
    }

    private fun setDistractingFreeMode(distractingFreeMode: Boolean) {
        // The early return keeps repeated drag callbacks from restyling the toolbar and adapter on
        // every pixel.
        if (this.distractingFreeMode == distractingFreeMode)
            return

        this.distractingFreeMode = distractingFreeMode
        toolbar.setDistractingFreeMode(this.distractingFreeMode)
        galleryAdapter?.distractingFreeMode = this.distractingFreeMode
    }

    private fun setToolbarTitle(position: Int) {
        toolbarTitle.text = galleryAdapter?.getPageTitle(position)
    }

    private fun switchDistractingFreeMode() {
        setDistractingFreeMode(!distractingFreeMode)
        // Records the tap result, so a tap that turns the mode on blocks later drag changes.
        distractingFreeModeOnPrevious = distractingFreeMode
    }

    companion object {

        @JvmStatic
        fun View.applyTopInsets(compatWindowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBarsInsets = compatWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            setPadding(0, systemBarsInsets.top, 0, 0)
            return WindowInsetsCompat.Builder(compatWindowInsets).build()
        }

        @JvmStatic
        fun View.applyBottomInsets(compatWindowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBarsInsets = compatWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            setPadding(0, 0, 0, systemBarsInsets.bottom)
            return WindowInsetsCompat.Builder(compatWindowInsets).build()
        }
    }
}
