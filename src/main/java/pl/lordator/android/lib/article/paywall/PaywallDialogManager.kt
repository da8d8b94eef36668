/*
 * Decides when an article may show its paywall dialog, and shows it from the template given to
 * setTemplateModel. Without a template, showPaywallDialog shows nothing. Callers set
 * wantShowDialog and poll the scroll and size checks. Registered as the dialog's callback, it
 * reports shown, close and dismiss events with the campaign name to cappingManager.
 */
package pl.lordator.android.lib.article.paywall

import android.content.Context
import androidx.fragment.app.FragmentManager
import pl.lordator.android.lib.paywall.composer.data.ComposerResult

class PaywallDialogManager(
    private val paywallDialog: PaywallDialogInterface,
    private val cappingManager: CappingManager
) : PaywallDialogCallback {

    private var dialogModel: DialogModel? = null
    private var template: ComposerResult.ShowTemplate? = null
    var wantShowDialog = false
    var dialogStickyBanner = false

    /**
     * Read fresh on each access. It is null when no template is set, or when the campaignName
     * entry is missing or not a String.
     */
    private val campaignName: String?
        get() {
            val contextVariables = template?.contextVariables ?: return null
            return contextVariables["campaignName"] as? String
        }

    fun canShowPaywallDialog(
        scrollY: Int,
        displayHeight: Int,
        contentHeight: Int,
        showImmediately: Boolean
    ): Boolean {
        // Needs a pending request, some scroll or an immediate show, and no visible dialog.
        // Example: with display 1000 and content 2000, 2000 exceeds 1500, so scrollY must pass
        // 500; content 1400 passes once scrollY is above 0.
        return if (wantShowDialog && (scrollY > 0 || showImmediately) && !paywallDialog.isVisible()) {
            if (showImmediately) {
                return true
            }
            val halfDisplayHeight = displayHeight / 2
            if (contentHeight <= displayHeight * 1.5) {
                true
            } else scrollY > halfDisplayHeight
        } else {
            false
        }
    }

    fun dismissDialogOnInit() {
        paywallDialog.dismiss()
        wantShowDialog = false
    }

    override fun onDialogClose() {
        paywallDialog.setCallback(null)
        cappingManager.onDialogClose(campaignName)
    }

    override fun onDialogDismiss() {
        paywallDialog.setCallback(null)
        // Capping hears of a dismiss only while the dialog still reports itself visible.
        if (paywallDialog.isVisible()) {
            cappingManager.onDialogDismiss(campaignName)
        }
    }

    override fun onDialogShown() {
        cappingManager.onDialogShown(campaignName)
    }

    fun setTemplateModel(template: ComposerResult.ShowTemplate) {
        this.template = template
        this.dialogModel = DialogModel(template.url, template.headers, template.onTemplateShown)
    }

    fun showDialogOnSmallArticle(displayHeight: Int, contentHeight: Int, runnable: Runnable) {
        if (wantShowDialog && !paywallDialog.isVisible() && contentHeight <= displayHeight) {
            wantShowDialog = false
            runnable.run()
        }
    }

    fun showPaywallDialog(context: Context, fragmentManager: FragmentManager) {
        // Clears wantShowDialog and any open dialog first, so the visibility check below runs
        // after that dismissal.
        dismissDialogOnInit()
        dialogModel?.let {
            if (!paywallDialog.isVisible()) {
                paywallDialog.setCallback(this@PaywallDialogManager)
                paywallDialog.showDialog(context, fragmentManager, it.url, it.headers, campaignName)
                it.onTemplateShown?.invoke()
            }
            wantShowDialog = false
        }
    }
}
