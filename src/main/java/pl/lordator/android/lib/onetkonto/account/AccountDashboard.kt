package pl.lordator.android.lib.onetkonto.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.network.api.TemporaryCodeApi
import pl.lordator.android.lib.onetkonto.network.api.makeApiCall
import pl.lordator.android.lib.onetkonto.network.request.TemporaryCodeRequest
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
        AccountDashboardActivity.getIntent(context, listener)

    /**
     * Fetches a temporary code for the user's session and hands on the page that opens the panel
     * with it: the temporary-code URL carrying the code and the panel URL.
     */
    fun loadPanelUrl(scope: CoroutineScope, onUrl: (String) -> Unit, onError: () -> Unit) {
        val request = TemporaryCodeRequest(
            onetAccountConfiguration.clientId,
            onetAccountConfiguration.clientSecret.orEmpty(),
            tokenStorage.getRefreshToken(),
            onetAccountConfiguration.refreshTokenClientId
        )
        scope.makeApiCall(
            { temporaryCodeApi.temporaryCode("Bearer ${tokenStorage.getAccessToken()}", request) },
            { code ->
                onUrl(
                    Uri.parse(onetAccountConfiguration.accountTemporaryCodeUrl).buildUpon()
                        .appendQueryParameter("temp_code", code.tempCode)
                        .appendQueryParameter("redirect_url", onetAccountConfiguration.accountPanelUrl)
                        .build().toString()
                )
            },
            { onError() },
            onError
        )
    }
}
