/*
 * Produces the comments page HTML by reading a template from assets and filling its placeholders
 * with configuration values and article parameters.
 */
package pl.lordator.android.comments.vuukle

import android.content.res.AssetManager
import pl.lordator.android.comments.utils.FileUtils
import java.util.Locale
import javax.inject.Inject

class VuukleComments @Inject constructor(private val configuration: VuukleConfiguration) {

    /**
     * Apostrophes become backticks, so the title Don't is inserted as Don`t.
     */
    private fun normalize(title: String): String =
        title.replace("'", "`")

    fun createVuukleCommentHtml(assetsManager: AssetManager, parameters: VuukleParameters): String {
        val html = FileUtils.readFileFromAsset(assetsManager, ASSETS_FILE)
        // The arguments are positional, so their order must match the placeholders in the
        // template. Locale.US keeps the formatting independent of the device locale.
        return String.format(
            Locale.US,
            html,
            configuration.apiKey,
            configuration.language,
            configuration.host,
            normalize(parameters.title),
            parameters.url,
            parameters.img,
            parameters.tags,
            parameters.articleId,
            parameters.link,
            parameters.hideRecommendedArticles
        )
    }

    companion object {
        private const val ASSETS_FILE = "VuukleComments.html"
    }
}
