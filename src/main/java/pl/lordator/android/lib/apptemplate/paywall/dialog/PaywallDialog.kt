/*
 * Shows a paywall as a bottom sheet. showDialog builds a DialogModel from the url, headers and
 * campaign name, sizes the sheet between a fixed minimum and a percentage of screen height, and
 * shows it through the given FragmentManager. The callback is handed to the sheet when it is
 * built, so setCallback must come before showDialog to reach it. dismiss drops the reference, so
 * exist() turns false, while isVisible only tracks whether the sheet is still added.
 */
package pl.lordator.android.lib.apptemplate.paywall.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.evrolio.logger.RingLogger
import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.article.paywall.PaywallDialogCallback

class PaywallDialog(
    private val dialogMinHeight: Int,
    private val dialogMaxHeightPercent: Int,
    private val onetAnalytics: OnetAnalytics,
) {
    private var callback: PaywallDialogCallback? = null
    private var dialog: PaywallBottomSheetDialog? = null
    private var model: DialogModel? = null

    fun dismiss() {
        // Only an added fragment is dismissed; allowing state loss lets this run even after the
        // host has saved its state.
        if (dialog?.isAdded == true) {
            dialog?.dismissAllowingStateLoss()
        }
        dialog = null
    }

    fun exist(): Boolean {
        return dialog != null
    }

    val isVisible: Boolean get() {
        return dialog?.isAdded == true
    }

    fun setCallback(callback: PaywallDialogCallback?) {
        this.callback = callback
    }

    fun showDialog(
        context: Context,
        fragmentManager: FragmentManager,
        url: String,
        headers: Map<String, String>?,
        campaignName: String?
    ) {
        RingLogger.debug("Paywall dialog show start")
        // Dividing by 100.0 keeps the percentage fractional: an 80 percent limit on a 2000 px
        // screen gives 1600 px, and missing resources give 0.
        val dialogMaxHeight =
            ((context.resources?.displayMetrics?.heightPixels ?: 0) * (dialogMaxHeightPercent / 100.0)).toInt()
        model = DialogModel(url, headers, campaignName)
        dialog = PaywallBottomSheetDialog(
            data = model!!,
            minHeight = dialogMinHeight,
            maxHeight = dialogMaxHeight,
            callback = callback,
            onetAnalytics = onetAnalytics,
        )
        RingLogger.debug("Paywall dialog show")
        dialog?.show(fragmentManager, "PaywallDialogManager")
    }
}
