/*
 * Gives web views a single script: the cookie consent script built for the given context.
 */
package app.bootstrap

import android.content.Context
import web.config.JsFunctionsProvider

class CookieScriptProvider(private val context: Context) : JsFunctionsProvider {
    override val scripts: List<String>
        get() = CookieConsentScript().getCookiesScript(context).let(::listOf)
}
