/*
 * Holds the article details handed to Vuukle comment HTML generation; every field has a default,
 * so callers set only what they know.
 */
package pl.lordator.android.comments.vuukle

data class VuukleParameters(
    val title: String = "",
    val url: String = "",
    val img: String = "",
    val tags: String = "",
    val articleId: String = "",
    val link: String = "[url]",
    val hideRecommendedArticles: Boolean = true
)
