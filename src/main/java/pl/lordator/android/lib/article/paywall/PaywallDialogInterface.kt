/*
 * Contract for a dialog shown from a URL, optional headers and a campaign name, with a replaceable
 * event callback, state queries and dismissal.
 */
package pl.lordator.android.lib.article.paywall

import android.content.Context
import androidx.fragment.app.FragmentManager

interface PaywallDialogInterface {

    fun setCallback(callback: PaywallDialogCallback?)

    fun isVisible(): Boolean

    fun exist(): Boolean

    fun dismiss()

    fun showDialog(
        context: Context,
        fragmentManager: FragmentManager,
        url: String,
        headers: Map<String, String>?,
        campaignName: String?
    )
}
