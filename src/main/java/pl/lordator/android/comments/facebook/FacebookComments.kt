/*
 * Builds the comments page HTML by reading an asset template and filling its format placeholders.
 * The values are the page URL, an optional div snippet, and the configured post count, app id,
 * plugin version and language.
 */
package pl.lordator.android.comments.facebook

import android.content.res.AssetManager
import pl.lordator.android.comments.utils.FileUtils
import java.util.Locale
import javax.inject.Inject

class FacebookComments @Inject constructor(private val configuration: FacebookConfiguration) {
    private val assetsFile = "facebook_comment.html"

    fun createFacebookCommentHtmlFromUrl(assetsManager: AssetManager, url: String, divHtml: String?): String {
        val postLoadHtmlContent = FileUtils.readFileFromAsset(assetsManager, assetsFile)
        // Arguments are positional, so their order must match the template's specifiers. Locale.US
        // keeps number formatting fixed. If the template uses %s, a null divHtml or facebookAppId
        // is printed as "null".
        return String.format(
                Locale.US,
                postLoadHtmlContent,
                url,
                divHtml,
                configuration.postCount,
                configuration.facebookAppId,
                configuration.commentsPluginVersion,
                configuration.lang)
    }
}
