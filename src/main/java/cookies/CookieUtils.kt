package cookies

import android.webkit.CookieManager

/**
 * Cookie helpers over the cookie store the app's web views share.
 */
object CookieUtils {

    /**
     * Expires every cookie the store holds for [domain] (a leading dot covers its subdomains).
     */
    @JvmStatic
    fun removeCookie(domain: String) {
        val cookieManager = CookieManager.getInstance()
        val url = "https://" + domain.trimStart('.')
        cookieManager.getCookie(url)?.split(";")?.forEach { cookie ->
            val name = cookie.substringBefore('=').trim()
            cookieManager.setCookie(url, "$name=; Domain=$domain; Path=/; Max-Age=0")
        }
    }

    /**
     * Writes the store's pending changes to disk.
     */
    @JvmStatic
    fun syncCookies() {
        CookieManager.getInstance().flush()
    }
}
