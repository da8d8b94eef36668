package pl.lordator.android.lib.onetkonto.account

import android.content.Context
import android.content.Intent
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.network.api.TemporaryCodeApi
import pl.lordator.android.lib.onetkonto.storage.TokenStorage

/**
 * Opens the account panel of the logged user in [AccountDashboardActivity].
 */
class AccountDashboard(
    private val onetAccountConfiguration: OnetAccountConfiguration,
    private val tokenStorage: TokenStorage,
    private val temporaryCodeApi: TemporaryCodeApi,
) {

    fun getIntent(context: Context, listener: AccountDashboardWebViewWindowsListener): Intent =
        AccountDashboardActivity.getIntent(context, onetAccountConfiguration.accountPanelUrl, listener)
}
