/*
 * Adapts PaywallDialog to PaywallDialogInterface by passing each call straight to the wrapped
 * dialog, so article code depends only on the interface.
 */
package pl.lordator.android.lib.apptemplate.paywall.delegate

import android.content.Context

import androidx.fragment.app.FragmentManager

import pl.lordator.android.lib.apptemplate.paywall.dialog.PaywallDialog
import pl.lordator.android.lib.article.paywall.PaywallDialogCallback
import pl.lordator.android.lib.article.paywall.PaywallDialogInterface

class ArticlePaywallDialogDelegate(private val dialog: PaywallDialog) :
    PaywallDialogInterface {

    override fun dismiss() {
        dialog.dismiss()
    }

    override fun exist(): Boolean {
        return dialog.exist()
    }

    /**
     * Reads the dialog's isVisible property rather than calling a method.
     */
    override fun isVisible(): Boolean {
        return dialog.isVisible
    }

    override fun setCallback(callback: PaywallDialogCallback?) {
        dialog.setCallback(callback)
    }

    /**
     * All five arguments are forwarded unchanged, including null headers or campaign name.
     */
    override fun showDialog(context: Context, fragmentManager: FragmentManager, url: String, headers: Map<String, String>?, campaignName: String?) {
        dialog.showDialog(context, fragmentManager, url, headers, campaignName)
    }
}
