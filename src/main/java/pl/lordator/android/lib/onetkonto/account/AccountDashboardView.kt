/*
 * Actions the presenter drives on the dashboard's web client: close, or load a URL.
 */
package pl.lordator.android.lib.onetkonto.account

import pl.lordator.android.lib.baseui.view.UiView

interface AccountDashboardView : UiView {

    fun dismiss()

    fun show(url: String)

}
