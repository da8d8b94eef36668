/*
 * Shows a paywall web page in a bottom sheet that opens collapsed at minHeight and, once the page
 * reports its content height, animates up to the smaller of that height and maxHeight. Navigation
 * and lifecycle events from the embedded PaymentBlockView go through a local router that forwards
 * them to the host context's router, sends analytics events and notifies the callback. A global
 * layout listener shrinks the sheet when the visible window area is reduced at the bottom. The
 * model is written into the fragment arguments in onCreate and read back lazily. onCreateView must
 * set dialogView and the show listener must set behavior before setMaxHeight or the layout
 * listener runs.
 */
package pl.lordator.android.lib.apptemplate.paywall.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.math.min

import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.article.R
import pl.lordator.android.lib.article.paywall.PaywallDialogCallback
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView
import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter

/**
 * minHeight and maxHeight are in dp and are converted with dpToPx before being applied to the
 * behavior and the web view.
 */
public class PaywallBottomSheetDialog(
    data: DialogModel,
    private val minHeight: Int,
    private val maxHeight: Int,
    private val callback: PaywallDialogCallback?,
    private val onetAnalytics: OnetAnalytics?,
) : BottomSheetDialogFragment() {

    private val bundleModelKey = "model"
    /**
     * lazy keeps its first result, so a read before onCreate has stored the arguments would keep
     * null for the fragment's lifetime.
     */
    private val dialogModel: DialogModel? by lazy {
        return@lazy arguments?.let { getDataDialogFromBundle(it) }
    }

    /**
     * These are assigned in the dialog's show listener; behavior is set only when the
     * design_bottom_sheet view is found.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var dialogView: View

    private var bottomSheet: View? = null
    private var containerView: LinearLayout? = null
    private var paymentBlockView: PaymentBlockView? = null
    private var paywallRouter: PaywallWebViewRouter? = null
    /**
     * Set when the sheet closes itself from a router event, so onDismiss can tell that closing
     * apart from a user close; reset once the paywall is reported visible again.
     */
    private var dismissWhenAdded = false
    /**
     * Last reported content height in dp; 0 means no height yet, which is what makes the presented
     * event fire once per showing.
     */
    private var lastContentHeight = 0
    /**
     * Last height the layout listener computed, used to skip reapplying an unchanged reduced
     * height.
     */
    private var lastDialogWithoutKeyboardHeight = 0

    /**
     * Each override forwards to the host router; the analytics helpers run only when a callback
     * was supplied.
     */
    private val paywallWebViewRouter = object : PaywallWebViewRouter {
        override fun onLoginButtonClicked(fromRegister: Boolean, url: String) {
            paywallRouter?.onLoginButtonClicked(fromRegister = fromRegister, url = url)
            callback?.let { trackBannerTapped(url) }
        }

        override fun onWebLinkClicked(url: String) {
            dismissWhenAdded()
            paywallRouter?.onWebLinkClicked(url = url)
            callback?.let { trackBannerTapped(url) }
        }

        override fun onLoadContentError() {
            dismissWhenAdded()
            paywallRouter?.onLoadContentError()
        }

        override fun onRegisterButtonClicked(url: String) {
            paywallRouter?.onRegisterButtonClicked(url = url)
            callback?.let { trackBannerTapped(url) }
        }

        override fun onPurchaseButtonClicked(url: String) {
            paywallRouter?.onPurchaseButtonClicked(url = url)
            callback?.let { trackBannerTapped(url) }
        }

        override fun onPageCloseButtonClicked() {
            dismissWhenAdded()
            paywallRouter?.onPageCloseButtonClicked()
            callback?.onDialogClose()
            callback?.let { trackBannerClosedByUser() }
        }

        override fun onDeviceManagementCloseButtonClicked() {
            paywallRouter?.onDeviceManagementCloseButtonClicked()
        }

        override fun onRefreshPaidContent(scrollToTop: Boolean) {
            paywallRouter?.onRefreshPaidContent(scrollToTop = scrollToTop)
        }

        override fun onCustomWebViewEvent(data: Map<String, Any?>) {
            paywallRouter?.onCustomWebViewEvent(data = data)
        }

        override fun onPaywallVisibleToUser(url: String, contentHeight: Int) {
            // With last 0, a report of 300 tracks the presented event, stores 300 and resizes; a
            // second 300 is skipped; a later 500 resizes without a new event. A report of 0 never
            // resizes but is still forwarded.
            if (contentHeight > 0 && lastContentHeight != contentHeight) {
                if (lastContentHeight <= 0) {
                    callback?.let { trackBannerPresenter() }
                }
                lastContentHeight = contentHeight
                // Posted so it runs after pending layout; removing first keeps exactly one
                // registration of the listener across repeated reports.
                bottomSheet?.post {
                    dialogView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(
                        globalLayoutListener,
                    )

                    dialogView.rootView.viewTreeObserver.addOnGlobalLayoutListener(
                        globalLayoutListener,
                    )

                    // The page reports dp, so it is converted to pixels before being compared with
                    // the sheet size.
                    setMaxHeight(contentHeight = dpToPx(dp = contentHeight))
                }
            }
            paywallRouter?.onPaywallVisibleToUser(url, contentHeight = contentHeight)
            callback?.onDialogShown()
            dismissWhenAdded = false
        }

        override fun getPaywallViewData() {
        }

        // Runs only while the fragment is added, and clears both stored heights so the next
        // showing starts fresh.
        fun dismissWhenAdded() {
            if (isAdded) {
                dismissWhenAdded = true
                lastContentHeight = 0
                lastDialogWithoutKeyboardHeight = 0
                dismiss()
            }
        }
    }

    public val data: DialogModel = data

    private val globalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // A null bottomSheet gives null params, and then nothing is resized.
            val parentObject = bottomSheet?.layoutParams
            val parentParams = parentObject as CoordinatorLayout.LayoutParams?

            dialogView.rootView?.let {
                val availableSpaceRect = Rect()
                it.getWindowVisibleDisplayFrame(availableSpaceRect)
                val windowHeight = it.height - getStatusBarHeight()
                // Example: root height 2000 and status bar 100 give windowHeight 1900; a visible
                // frame bottom of 1200 gives hiddenDecorHeight 700 and a layout height of 1200.
                val hiddenDecorHeight = windowHeight - availableSpaceRect.bottom

                val layoutHeight =
                    if (hiddenDecorHeight > 0) windowHeight - hiddenDecorHeight else ViewGroup.LayoutParams.MATCH_PARENT

                if (hiddenDecorHeight > 0) {
                    // A reduced height is reapplied only when it changed; MATCH_PARENT below is
                    // reapplied on every layout pass.
                    if (lastDialogWithoutKeyboardHeight != layoutHeight) {
                        parentParams?.height = layoutHeight
                        // Assigning the params back is what makes the sheet lay out with the new
                        // height.
                        parentParams?.let { params -> bottomSheet?.layoutParams = params }
                    }
                } else {
                    parentParams?.height = layoutHeight
                    parentParams?.let { params -> bottomSheet?.layoutParams = params }
                }

                lastDialogWithoutKeyboardHeight = layoutHeight
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host router comes from the context and stays null if the context does not implement
        // PaywallWebViewRouter.
        paywallRouter = context as? PaywallWebViewRouter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the constructor model into the arguments, where dialogModel reads it from.
        putDataToBundle(data)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)

            // The views and the bottom sheet exist only once the dialog is shown, so all setup
            // happens here.
            setOnShowListener {
                bottomSheetDialog = it as BottomSheetDialog
                containerView =
                    bottomSheetDialog.findViewById(R.id.payment_modal_dialog_container)
                paymentBlockView =
                    bottomSheetDialog.findViewById(R.id.payment_modal_dialog_web_view)
                paymentBlockView?.minimumHeight = dpToPx(dp = minHeight)

                bottomSheet = bottomSheetDialog.findViewById(
                    com.google.android.material.R.id.design_bottom_sheet,
                )
                paymentBlockView?.setPaywallWebViewRouter(paywallWebViewRouter)
                paymentBlockView?.matchWebViewWithParent()
                paymentBlockView?.render(PaymentBlockModel(paymentUrl = dialogModel?.url, templateHeaders = dialogModel?.headers))

                bottomSheet?.let { _bottomSheet ->
                    BottomSheetBehavior.from(_bottomSheet).apply {
                        // Dragging is off, so the sheet stays collapsed at peekHeight until
                        // setMaxHeight expands it.
                        isDraggable = false
                        isHideable = true
                        skipCollapsed = false
                        peekHeight = dpToPx(dp = minHeight)
                        // resolves to the behavior's own maxHeight
                        maxHeight = dpToPx(maxHeight)
                        state = BottomSheetBehavior.STATE_COLLAPSED
                        // Stored for setMaxHeight, which animates this behavior's maxHeight.
                        this@PaywallBottomSheetDialog.behavior = this
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialogView = inflater.inflate(
            R.layout.paywall_modal_dialog,
            container,
            false,
        )

        // With attachToRoot false the inflated view has no parent, so its rootView is the view
        // itself.
        return dialogView.rootView
    }

    override fun onDestroyView() {
        // Removed before the view is destroyed so the listener does not keep resizing a sheet that
        // is gone.
        dialogView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so events arriving after detach reach no host.
        paywallRouter = null
    }

    /**
     * contentHeight comes in pixels; the target is the smaller of it and this.maxHeight, reached
     * from the current peekHeight.
     */
    fun setMaxHeight(contentHeight: Int) {
        dialogView.rootView?.requestLayout()
        val maxHeight = min(this.maxHeight, contentHeight)

        val dialogAnimation =
            ValueAnimator.ofInt(behavior.peekHeight, maxHeight).apply {
                duration = 400
                addUpdateListener {
                    val value = it.animatedValue as Int
                    behavior.maxHeight = value
                    dialogView.layoutParams.height = value
                    dialogView.requestLayout()
                }
                interpolator = DecelerateInterpolator()
            }

        // The web view starts transparent and fades in over the same 400 ms as the height
        // animation.
        paymentBlockView?.alpha = 0F
        val blockAnimation =
            ObjectAnimator.ofFloat(paymentBlockView, View.ALPHA, 0f, 1f).apply {
                duration = 400
                interpolator = LinearInterpolator()
            }

        val animatorSet =
            AnimatorSet().apply {
                playTogether(dialogAnimation, blockAnimation)
                start()
            }

        // The state is set at once while the height is still animating.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The result is truncated: 10 dp at density 2.75 gives 27 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density: Float = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * API 33 and later use the typed lookup; older versions use a safe cast, which yields null
     * when the stored value is not a DialogModel.
     */
    private fun getDataDialogFromBundle(bundle: Bundle): DialogModel? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(bundleModelKey, DialogModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(bundleModelKey) as? DialogModel
        }
    }

    private fun getStatusBarHeight(): Int {
        // API 30 and later read the status bar inset ignoring visibility, falling back to 0 with
        // no activity; older versions use the top of the visible display frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val service = (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)
            return service?.currentWindowMetrics?.windowInsets?.getInsetsIgnoringVisibility(
                WindowInsets.Type.statusBars(),
            )?.top ?: 0
        } else {
            val localRect = Rect()
            (activity?.window)?.decorView?.getWindowVisibleDisplayFrame(localRect)
            return localRect.top
        }
    }

    private fun putDataToBundle(data: DialogModel?) {
        val bundle =
            Bundle().apply {
                putSerializable(bundleModelKey, data)
            }
        // Replaces any arguments the fragment already had.
        setArguments(bundle)
    }

    private fun trackBannerClosedByUser() {
        onetAnalytics?.trackEvent(
            Event.builder()
                .name("PIANO_STICKY_BANNER_CLOSED_BY_USER")
                .apply {
                    // The campaign parameter is added only when the model has a campaign name.
                    dialogModel?.campaignName?.let { parameter("CAMPAIGN_NAME", it) }
                }
                .build(),
        )
    }

    private fun trackBannerPresenter() {
        onetAnalytics?.trackEvent(
            Event.builder()
                .name("PIANO_STICKY_BANNER_PRESENTED")
                .apply {
                    dialogModel?.campaignName?.let { parameter("CAMPAIGN_NAME", it) }
                }
                .build(),
        )
    }

    internal fun trackBannerTapped(url: String? = null) {
        onetAnalytics?.trackEvent(
            Event.builder()
                .name("PIANO_STICKY_BANNER_TAPPED")
                .apply {
                    dialogModel?.campaignName?.let { parameter("CAMPAIGN_NAME", it) }
                    // The URL parameter is added only when a URL is passed.
                    url?.let { parameter("URL", it) }
                }
                .build(),
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val campaignName = dialogModel?.campaignName

        // A model without a campaign name makes the host refresh and scroll to the top.
        val forApp = campaignName == null

        paywallRouter?.onRefreshPaidContent(scrollToTop = forApp)

        // Closes started by the router's dismissWhenAdded skip the dismiss callback and the
        // closed-by-user event.
        if (!dismissWhenAdded) {
            callback?.onDialogDismiss()
            callback?.let { trackBannerClosedByUser() }
        }

        // Reset so the presented event fires again on the next showing.
        lastContentHeight = 0
    }
}
