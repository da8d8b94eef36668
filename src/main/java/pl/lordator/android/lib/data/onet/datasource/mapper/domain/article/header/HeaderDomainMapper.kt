/*
 * Chooses a header for an article detail entity from its kind, as resolved by the kind mapper:
 * video and live video go to the video header mapper, gallery to the gallery header mapper, and
 * every other kind goes to the image header mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header

import javax.inject.Inject
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper
import pl.lordator.android.lib.domain.article.model.Kind
import pl.lordator.android.lib.domain.article.model.header.Header

class HeaderDomainMapper @Inject constructor(
    private val articleKindDomainMapper: ArticleKindDomainMapper,
    private val videoHeaderDomainMapper: VideoHeaderDomainMapper,
    private val galleryHeaderDomainMapper: GalleryHeaderDomainMapper,
    private val imageHeaderDomainMapper: ImageHeaderDomainMapper
) : RealmListToListMapper<ArticleDetailEntity, Header>() {

    override fun mapItem(articleEntity: ArticleDetailEntity): Header? {
        val mapItem: Header? = when (articleKindDomainMapper.mapItem(articleEntity)) {
            is Kind.Video, is Kind.LiveVideo -> videoHeaderDomainMapper.mapItem(articleEntity)
            is Kind.Gallery -> galleryHeaderDomainMapper.mapItem(articleEntity)
            else -> null
        }

        // A null from the video or gallery mapper also falls back to the image mapper, so this
        // returns null only when the image mapper does too.
        return mapItem ?: imageHeaderDomainMapper.mapItem(articleEntity)
    }
}
