/*
 * Forwards calls to its view: initialize shows a URL and dismiss closes the dashboard. Both do
 * nothing until a view is set.
 */
package pl.lordator.android.lib.onetkonto.account

import pl.lordator.android.lib.baseui.model.Model
import pl.lordator.android.lib.baseui.presenter.BasePresenter

class AccountDashboardPresenter : BasePresenter<AccountDashboardView, Model>() {

    fun initialize(url: String) {
        mView?.show(url)
    }

    fun dismiss() {
        mView?.dismiss()
    }

}
