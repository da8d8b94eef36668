/*
 * Event the dashboard page posts as JSON; only its name is read.
 */
package pl.lordator.android.lib.onetkonto.account

data class AccountDashboardEvent(
        val eventName: String,
        val eventVersion: String
)
