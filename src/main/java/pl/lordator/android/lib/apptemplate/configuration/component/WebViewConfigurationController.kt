/*
 * Builds WebView configurations whose request setup carries JavaScript that writes cookies about
 * the app session: a mobile-app marker, the logged-in state, the subscription state and the user's
 * email. createWebViewConfiguration sets the WebView settings and the first script list. It then
 * watches the paywall's subscription status and the account events. Each distinct new value
 * rebuilds the request configuration, so the cookie scripts follow the current account and paywall
 * state.
 */
package pl.lordator.android.lib.apptemplate.configuration.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged

import web.config.JsFunctionsProvider
import web.config.WebViewConfiguration

import java.lang.ref.WeakReference
import javax.inject.Inject

import pl.lordator.android.lib.apptemplate.internal.account.Account
import pl.lordator.android.lib.paywall.Paywall

class WebViewConfigurationController @Inject constructor() {
    companion object {
        /**
         * Using this past date as the expiry makes the browser drop the cookie. It is used
         * whenever a cookie value is null.
         */
        private const val EXPIRED_COOKIE_DATE = "Thu, 01 Jan 1970 00:00:00 UTC"

        private const val MOBILE_APP_COOKIE = "is_m_app"
        private const val MOBILE_APP_IS_LOGGED_IN_COOKIE = "is_m_app_logged_in"
        private const val MOBILE_APP_SUB_ACTIVE_COOKIE = "is_m_app_sub_active"
        private const val MOBILE_APP_USER_EMAIL_COOKIE = "m_app_user_email"
    }

    /**
     * Field-injected. Every script builder and createWebViewConfiguration read it, so it must be
     * set before they run, or lateinit access throws.
     */
    @Inject
    lateinit var account: Account

    @Inject
    lateinit var paywall: Paywall

    /**
     * Joins three cookie statements into one script string, one statement per line. Booleans are
     * written as 1 or 0, and a null email yields the statement that removes the email cookie.
     */
    private fun getAdditionalPremiumScripts(): List<String> {
        val email = setCookie(MOBILE_APP_USER_EMAIL_COOKIE, account.email)
        val isLogin = setCookie(MOBILE_APP_IS_LOGGED_IN_COOKIE, account.isLogged.toInt())
        val isSubActive =
            setCookie(MOBILE_APP_SUB_ACTIVE_COOKIE, paywall.subscriptionStatus.isActive.toInt())
        return listOf(
            """
            $email
            $isLogin
            $isSubActive
        """
        )
    }

    /**
     * Provider scripts come first, then the session cookie script, then the mobile-app marker
     * script.
     */
    internal fun getAdditionalScripts(jsFunctionsProvider: JsFunctionsProvider) =
        jsFunctionsProvider.scripts + getAdditionalPremiumScripts() + getAdditionalStandardWebViewScripts()

    private fun getAdditionalStandardWebViewScripts() = listOf(
        """
            ${setCookie(MOBILE_APP_COOKIE, 1)}
        """
    )

    private fun Boolean.toInt() = if (this) 1 else 0

    /**
     * A non-null value gives an assignment: key is_m_app with value 1 gives document.cookie =
     * 'is_m_app=1';. Null gives an empty value with the 1970 expiry, which deletes the cookie.
     */
    private fun setCookie(key: String, value: Any?) = when {
        // the value is escaped so it cannot end the JavaScript string literal
        value != null -> "document.cookie = '$key=${value.toString().replace("\\", "\\\\").replace("'", "\\'")}';"
        else -> "document.cookie = '$key=; expires=$EXPIRED_COOKIE_DATE;';"
    }

    private fun updateCookiesOnDistinctChanges(
            liveData: LiveData<*>,
            configuration: WebViewConfiguration,
            jsFunctionsProvider: JsFunctionsProvider
    ) {
        // The configuration is held weakly, so a screen's configuration is not kept alive here;
        // once its screen has let it go, the next distinct value removes this observer.
        val configurationReference = WeakReference(configuration)
        // distinctUntilChanged stops a repeated equal value from causing a rebuild. observeForever
        // also delivers a value the LiveData already holds, so a rebuild can happen right after
        // creation.
        val distinctLiveData = liveData.distinctUntilChanged()
        distinctLiveData.observeForever(object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val liveConfiguration = configurationReference.get()
                    ?: return distinctLiveData.removeObserver(this)
                // Replaces the whole request configuration. Account and paywall are read again,
                // and headers and URL parameters are taken again from the same provider.
                liveConfiguration.webViewRequestConfiguration =
                        WebViewConfiguration.WebViewRequestConfiguration(
                            getAdditionalScripts(jsFunctionsProvider),
                            jsFunctionsProvider.headers,
                            jsFunctionsProvider.urlParameters
                        )
            }
        })
    }

    fun createWebViewConfiguration(
            darkThemeEnabled: Boolean,
            webViewJavaScriptFunctionsProvider: JsFunctionsProvider
    ): WebViewConfiguration {
        val webViewConfiguration = WebViewConfiguration(webViewSettings = WebViewConfiguration.WebViewSettings(
            areMembershipQAEnvironmentsAllowed = false,
            isH5VideoAutoCompleteQueryParamAllowed = true,
            enableDarkTheme = darkThemeEnabled
        ), webViewRequestConfiguration =
        WebViewConfiguration.WebViewRequestConfiguration(
            getAdditionalScripts(webViewJavaScriptFunctionsProvider),
            webViewJavaScriptFunctionsProvider.headers,
            webViewJavaScriptFunctionsProvider.urlParameters
        ))
        // Each call registers its own pair of observers, so every configuration created is updated
        // on its own.
        updateCookiesOnDistinctChanges(paywall.subscriptionStatusLiveData, webViewConfiguration, webViewJavaScriptFunctionsProvider)
        updateCookiesOnDistinctChanges(account.accountEvent, webViewConfiguration, webViewJavaScriptFunctionsProvider)
        return webViewConfiguration
    }
}
