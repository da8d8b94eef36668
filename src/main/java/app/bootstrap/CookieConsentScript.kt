/*
 * Builds a JavaScript snippet that writes two consent cookies into a web page, using consent
 * strings stored as JSON in the default shared preferences. getCookiesScript reads and parses the
 * stored JSON, and buildConsentScript embeds one cookie string for each consent. buildCookieString
 * fills the template and leaves [HOST] for the script to replace with the page's hostname at run
 * time.
 */
package app.bootstrap

import android.annotation.SuppressLint
import android.content.Context
import androidx.preference.PreferenceManager
import com.evrolio.logger.RingLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

class CookieConsentScript {

    private fun buildCookieString(
        name: String,
        value: String,
        expires: Date? = null,
        isSecured: Boolean = false
    ): String {
        // Placeholders are replaced by plain text substitution. With name lpubconsent, value abc
        // and no expiry or secure flag, the result is "lpubconsent=abc; domain=[HOST]; path=/;  ",
        // and the script trims the trailing spaces.
        return COOKIE_STRING_TEMPLATE
            .replace("[NAME]", name)
            .replace("[VALUE]", value)
            .replace("[PATH]", ROOT_PATH)
            .replace("[EXPIRES]", expires?.let { "expires=${formatCookieDate(it)};" }.orEmpty())
            .replace("[SECURE]", if (isSecured) "secure;" else "")
    }

    // [HOST] is left in the cookie strings and filled in by the script with the page's hostname.
    private fun buildConsentScript(ladpconsent: String, lpubconsent: String): String =
        """
        var cookieHostname = window.location.hostname;
        var lpubconsent = '${buildCookieString("lpubconsent", lpubconsent)}';
        var ladpconsent = '${buildCookieString("leuconsent", ladpconsent)}';
        document.cookie = lpubconsent.replace('[HOST]', cookieHostname).trim();
        document.cookie = ladpconsent.replace('[HOST]', cookieHostname).trim();		
    """

    /**
     * Formats in UTC and is called only when buildCookieString receives an expiry date.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatCookieDate(cookieFormat: Date): String =
        SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss zzz", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(cookieFormat)

    fun getCookiesScript(context: Context): String {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // With no stored consents the script is empty. The same holds for JSON that fails to parse
        // or lacks either key, because getString throws JSONException, which is logged as a
        // warning.
        return prefs.getString("EvroLio_Consents", null)?.let { consents ->
            try {
                JSONObject(consents).run {
                    // The ladpconsent value is written under the cookie name leuconsent, and
                    // lpubconsent under its own name.
                    val ladpconsent = getString("ladpconsent")
                    val lpubconsent = getString("lpubconsent")
                    buildConsentScript(ladpconsent, lpubconsent)
                }
            } catch (e: JSONException) {
                RingLogger.warning("Cannot parse json $consents", LogCategories.gdprCategory)
                ""
            }
        }.orEmpty()
    }

    companion object {
        private const val ROOT_PATH = "/"
        private const val COOKIE_STRING_TEMPLATE =
            """[NAME]=[VALUE]; domain=[HOST]; path=[PATH]; [EXPIRES] [SECURE]"""
    }
}
