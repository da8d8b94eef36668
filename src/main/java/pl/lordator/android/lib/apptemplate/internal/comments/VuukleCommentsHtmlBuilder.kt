/*
 * Builds the Vuukle comments HTML for an article. It maps the ArticleModel to VuukleParameters and
 * passes them, with the app's asset manager, to VuukleComments.
 */
package pl.lordator.android.lib.apptemplate.internal.comments

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import pl.lordator.android.comments.vuukle.VuukleComments
import pl.lordator.android.comments.vuukle.VuukleParameters
import pl.lordator.android.lib.article.presentation.model.ArticleModel
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel
import pl.lordator.android.lib.data.onet.UuidExtractor

@Singleton
internal class VuukleCommentsHtmlBuilder @Inject constructor(
    private val context: Context,
    private val vuukleComments: VuukleComments
) {

    fun createHtml(articleModel: ArticleModel): String {
        // The mapping is rebuilt on every call; nothing is cached even though the builder is a
        // singleton.
        return vuukleComments.createVuukleCommentHtml(context.assets, articleModel.map())
    }

    /**
     * Only title, URL, header image and article id are filled in. Tags, link and
     * hideRecommendedArticles keep their VuukleParameters defaults. The id goes through
     * UuidExtractor rather than being passed as is.
     */
    private fun ArticleModel.map(): VuukleParameters {
        return VuukleParameters(
            title = title.title,
            url = articleUrl,
            img = getImageFromHeader(this),
            articleId = UuidExtractor(id).getArticleUuid()
        )
    }

    /**
     * Only image and video headers supply a picture; an image or video without one, or any other
     * header, yields an empty string.
     */
    private fun getImageFromHeader(articleModel: ArticleModel): String {
        return when (val header = articleModel.header) {
            is ImageBlockModel -> header.imageUrl ?: ""
            is VideoBlockModel -> header.imageUrl ?: ""
            else -> ""
        }
    }

}
