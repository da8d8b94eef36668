/*
 * Host callback, called when the dashboard page reports a logout.
 */
package pl.lordator.android.lib.onetkonto.account

interface AccountDashboardFragmentDelegate {

    fun onAccountDashboardClosed()

}
