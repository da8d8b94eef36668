/*
 * Shows a "latest edition" card: it finds the card's views, loads the newest edition from
 * `LatestEditionRepository`, and moves the card between loading, content and collapsed states.
 * `setUp` supplies the lifecycle and navigation action, and `setUpView` binds the views; both must
 * run before `render`, or nothing loads or shows. Each state from the repository flow comes back
 * on the main thread through `handleNetworkCallState`, which also stores it so a later `render`
 * can replay it. The two buttons send deep-link actions through the stored action and log
 * analytics events.
 */
package configuration.latestedition

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import com.evrolio.logger.RingLogCategory
import com.evrolio.logger.RingLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.element.CustomElementModel
import pl.lordator.android.lib.apptemplate.element.CustomElementRenderer
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView

import app.resources3.ViewIds

import rx.functions.Action2

import javax.inject.Inject

/**
 * Query parameters for the lastIssue PDF url opened from the widget's PDF button. The url is a
 * deep link that opens the pdf shelf; the tpcc tag tells a widget click apart from a cards PDF
 * click.
 */
private const val SHOW_VIEW_QUERY_PARAM = "show_view=pdf_shelf"
private const val TPCC_QUERY_PARAM =
    "tpcc=app_widget_lastIssue_ixlaVia_button"

/**
 * Base renderer whose subclasses supply the layout resource, placement, title filter and deep-link
 * scheme that the shared loading and binding logic reads.
 */
abstract class LatestEditionRenderer<T : CustomElementModel> : CustomElementRenderer<T>() {

    /**
     * First item of the last successful response, or null before any success, in which case the
     * analytics `EDITION_NAME` parameter reads "null null".
     */
    private var latestEditionItem: LatestEditionItem? = null

    /**
     * Stored by `setUp`. A null lifecycle means `getLatestEdition` launches nothing, and a null
     * action means clicks are only tracked.
     */
    private var lifecycle: Lifecycle? = null
    private var action: Action2<DeepLinkNavigator.Action, String>? = null
    /**
     * Last state passed to `handleNetworkCallState`, replayed by `render` unless it is still
     * loading.
     */
    private var networkCallState: NetworkCallState? = null

    var parentLayout: LinearLayout? = null

    /**
     * The layout params `parentLayout` had at bind time, put back by `showLayout(true)` after a
     * collapse to zero size.
     */
    var defaultParams: ViewGroup.LayoutParams? = null

    var cover: UrlDrawView? = null
    var title: TextView? = null
    var releaseNumber: TextView? = null
    var readPdfLayout: LinearLayout? = null
    var openEditionDetailsLayout: LinearLayout? = null
    var readPdfText: TextView? = null
    var openEditionDetailsText: TextView? = null

    var loadingView: FrameLayout? = null
    var contentLayout: ConstraintLayout? = null

    /**
     * Set from outside; run only when a loading view was found in the layout.
     */
    var startShimmerHandler: (() -> Unit)? = null
    var stopShimmerHandler: (() -> Unit)? = null

    @Inject
    lateinit var latestEditionRepository: LatestEditionRepository

    @Inject
    lateinit var tracker: OnetAnalytics

    abstract val layout: Int

    open fun initListeners() {
        readPdfLayout?.setOnClickListener {
            action?.call(DeepLinkNavigator.Action.SHOW_VIEW, "$deepLinkScheme?show_view=pdf_shelf&tpcc=app_widget_lastIssue_ixlaVia_button")
            tracker.trackEvent(buildLatestEditionEvent("LATEST_EDITION_PDF_SHELF_OPENED"))
        }
        openEditionDetailsLayout?.setOnClickListener {
            action?.call(DeepLinkNavigator.Action.OPEN_CATEGORY, LatestEditionConfiguration.getLatestEditionCodename())
            tracker.trackEvent(buildLatestEditionEvent("LATEST_EDITION_ARTICLES_OPENED"))
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(
            layout,
            parent,
            false
        )

    override fun render() {
        // Registers a new one-shot layout listener on each render, so the size range is recomputed
        // after the next layout pass.
        adjustButtonTextSizes()

        // A finished state received earlier is replayed on re-render instead of starting another
        // request, so a rebound view shows the last result. A loading state starts a new request.
        val cachedState = networkCallState
        if (cachedState != null && cachedState !is StateLoading) {
            handleNetworkCallState(cachedState)
        } else {
            getLatestEdition(showOnlyMainPublishingTitle)
        }
    }

    override fun cleanUp() {
        // NOTHING TO CHANGE
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    /**
     * Must run before `render`, because the lifecycle scopes the load coroutine.
     */
    override fun setUp(lifecycle: Lifecycle?, action: Action2<DeepLinkNavigator.Action, String>?) {
        this.lifecycle = lifecycle
        this.action = action
    }

    /**
     * Lookups yield null for ids missing from the subclass layout, and each later use is
     * null-safe.
     */
    override fun setUpView(rootView: View?) {
        super.setUpView(rootView)
        if (rootView != null) {
            parentLayout = rootView.findViewById(ViewIds.latest_edition_layout)
            cover = rootView.findViewById(ViewIds.cover)
            title = rootView.findViewById(ViewIds.title)
            releaseNumber = rootView.findViewById(ViewIds.release_number)
            readPdfLayout = rootView.findViewById(ViewIds.open_pdf_shelf)
            readPdfText = rootView.findViewById(ViewIds.open_pdf_shelf_text)
            openEditionDetailsLayout = rootView.findViewById(ViewIds.open_edition_details)
            openEditionDetailsText = rootView.findViewById(ViewIds.open_edition_details_text)

            loadingView = rootView.findViewById(ViewIds.loading_layout)
            contentLayout = rootView.findViewById(ViewIds.content)

            defaultParams = parentLayout?.layoutParams

            // Only an initial value. A successful load sets this again in `updateView`.
            openEditionDetailsLayout?.visibility =
                if (placement == LatestEditionPlacement.LAST_EDITION_PAGE) View.GONE else View.VISIBLE

            rootView.findViewById<TextView>(ViewIds.header)?.visibility =
                if (placement == LatestEditionPlacement.LAST_EDITION_PAGE) View.GONE else View.VISIBLE

            initListeners()
        }
    }

    /**
     * Records the state before acting on it, so `render` can replay the latest one. It touches
     * views, so callers must be on the main thread.
     */
    fun handleNetworkCallState(state: NetworkCallState) {
        networkCallState = state
        when (state) {
            is StateLoading -> showLoading(true)

            is StateError -> handleLoadingError(state.message)
            is StateSuccess -> handleLoadingSuccess(state.data)
        }
    }

    // Gives both buttons the same auto-size range, capped by the smaller of their current text sizes
    private fun adjustButtonTextSizes() {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes the listener run only once per registration.
                readPdfText?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                val childSize1 = readPdfText?.textSize ?: 0f
                val childSize2 = openEditionDetailsText?.textSize ?: 0f
                // Non-positive values mean no usable minimum and skip the update below.
                val min = readPdfText?.autoSizeMinTextSize ?: 0

                // Caps the range at the smaller current size. For example, 42.5 px and 36.0 px
                // give 36.
                val max = minOf(childSize1, childSize2).toInt()

                // With a minimum of 24 and a maximum of 36, both texts auto-size between 24 and 36
                // px in 1 px steps, so the buttons match.
                if (min > 0 && max > 0 && max > min) {
                    openEditionDetailsText?.setAutoSizeTextTypeUniformWithConfiguration(
                      min,
                      max,
                      1,
                      TypedValue.COMPLEX_UNIT_PX
                    )
                    readPdfText?.setAutoSizeTextTypeUniformWithConfiguration(
                      min,
                      max,
                      1,
                      TypedValue.COMPLEX_UNIT_PX
                    )
                }
            }
        }

        readPdfText?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    /**
     * `WHERE` comes from the placement title, so one event name covers every screen.
     */
    private fun buildLatestEditionEvent(name: String): Event {
        return Event.builder()
                .name(name)
                .parameter("EDITION_NAME", "${latestEditionItem?.name} ${latestEditionItem?.number}")
                .parameter("WHERE", placement.title)
                .build()
    }

    private fun getLatestEdition(showOnlyMainPublishingTitle: Boolean) {
        // Lifecycle-scoped, so collection stops when the lifecycle is destroyed. The flow runs on
        // IO, and each state hops to Main for the view updates.
        lifecycle?.coroutineScope?.launch(Dispatchers.IO) {
            val response: Flow<NetworkCallState> = latestEditionRepository.getLatestEdition(showOnlyMainPublishingTitle)
            response
                    .collect {
                        withContext(Dispatchers.Main) {
                            handleNetworkCallState(it)
                        }
                    }
        }
    }

    /**
     * `showLoading(false)` expands the layout first, so the collapse must come after it or the
     * card would stay visible.
     */
    private fun handleLoadingError(message: String?) {
        RingLogger.error("Loading data error: $message", RingLogCategory.UI)
        showLoading(false)
        showLayout(false)
    }

    /**
     * Uses only the first item. Null or empty `items` take the error path and collapse the card.
     */
    private fun handleLoadingSuccess(response: LatestEditionResponse) {
        response.items?.firstOrNull()?.let {
            latestEditionItem = it
            showLoading(false)
            updateView()
        } ?: let {
            handleLoadingError("Response is empty")
        }
    }

    /**
     * Also collapses when `show` is true but no default params were captured.
     */
    private fun showLayout(show: Boolean) {
        if (show && defaultParams != null) {
            parentLayout?.layoutParams = defaultParams
        } else {
            parentLayout?.setLayoutParams(FrameLayout.LayoutParams(0, 0))
        }
    }

    private fun showLoading(loading: Boolean) {
        // Expanding first means any loading or result state makes a collapsed card visible again.
        showLayout(true)
        loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
        contentLayout?.visibility = if (loading) View.GONE else View.VISIBLE
        loadingView?.let {
            if (loading) startShimmerHandler?.invoke() else stopShimmerHandler?.invoke()
        }
    }

    /**
     * The details button shows only when the item's name equals the main publishing title and the
     * placement is `HOME_PAGE`.
     */
    private fun updateView() {
        latestEditionItem?.let {
            title?.text = it.name
            releaseNumber?.text = it.number
            cover?.setImageUrl(it.coverUrl?.xl)
            openEditionDetailsLayout?.visibility = if (it.name == LatestEditionConfiguration.getMainPublishingTitle() && placement == LatestEditionPlacement.HOME_PAGE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Drives header and details visibility and the analytics `WHERE` value.
     */
    abstract var placement: LatestEditionPlacement

    /**
     * Passed to the repository on every new request.
     */
    abstract var showOnlyMainPublishingTitle: Boolean

    /**
     * Prefix of the PDF shelf deep link built in `initListeners`.
     */
    abstract val deepLinkScheme: String
}
