/*
 * Builds the sharing model of an article from its URL, title, header image, a short description
 * from the opening paragraph, publication date and comment settings. The URL comes from the
 * presenter's article URL helper; when it is null or empty, no model is built and null is
 * returned. The description is taken only when the first block is a paragraph, and it is cut to a
 * fixed length. The image is read only from image, gallery or MVP headers.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.presentation.model.SocialModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

public class SocialModelDataMapper {

    private static final int FIRST_POSITION = 0;

    /**
     * Maximum description length kept before the "..." suffix is added.
     */
    private static final int CHARACTERS_LIMIT = 80;

    @NonNull
    ArticleDateMapper articleDateMapper;

    @NonNull
    ArticleConfiguration articleConfiguration;

    @Inject
    public SocialModelDataMapper(@NonNull ArticleDateMapper articleDateMapper,
                                 @NonNull ArticleConfiguration articleConfiguration) {
        this.articleDateMapper = articleDateMapper;
        this.articleConfiguration = articleConfiguration;
    }

    /**
     * Returns an empty string when the list is empty or the first block is not a paragraph. Text
     * longer than 80 characters is cut to its first 80 and gets "..." appended, so a 100-character
     * paragraph becomes 83 characters; text of exactly 80 characters is left as it is.
     */
    private String getDescription(@NonNull List<Block> blocks) {
        String description = "";
        if (isParagraphBlockOnFirstPosition(blocks)) {
            description = ((ParagraphBlock) blocks.get(FIRST_POSITION)).getText();
        }

        return description.length() > CHARACTERS_LIMIT ? description.substring(0, CHARACTERS_LIMIT).concat("...") : description;
    }

    /**
     * Returns null for a null header, for any header type other than the three checked, and when
     * the matching header's URL is null or empty.
     */
    @Nullable
    private String getImageUrl(@Nullable Header header) {
        String imageUrl = null;
        if (header != null) {
            if (header instanceof ImageHeader) {
                ImageHeader imageHeader = (ImageHeader) header;
                imageUrl = !TextUtils.isEmpty(imageHeader.getImageUrl()) ? imageHeader.getImageUrl() : imageUrl;
            } else if (header instanceof GalleryHeader) {
                GalleryHeader galleryHeader = (GalleryHeader) header;
                imageUrl = !TextUtils.isEmpty(galleryHeader.getImageUrl()) ? galleryHeader.getImageUrl() : imageUrl;
            } else if (header instanceof MvpHeader) {
                MvpHeader mvpHeader = (MvpHeader) header;
                imageUrl = !TextUtils.isEmpty(mvpHeader.getImageUrl()) ? mvpHeader.getImageUrl() : imageUrl;
            }
        }
        return imageUrl;
    }

    // Block type 3 is a paragraph block
    private boolean isParagraphBlockOnFirstPosition(@NonNull List<Block> blocks) {
        return blocks.size() > FIRST_POSITION && blocks.get(FIRST_POSITION).getType() == 3;
    }

    @Nullable
    public SocialModel map(@NonNull Article article) {
       String url = ArticleFragmentPresenter.ArticleUrl.getArticleUrl(article);
       List<Block> blocks = article.getBlocks();
       String datePublished = article.getMeta().getDatePublished();

        if (!TextUtils.isEmpty(url)) {
            return SocialModel.builder()
                    .url(url)
                    .title(article.getTitle())
                    .image(getImageUrl(article.getHeader()))
                    .description(getDescription(blocks))
                    .publishingDate(articleDateMapper.toDate(datePublished))
                    .commentsHoursToHide(articleConfiguration.commentsHoursToHide)
                    .commentsVisible(articleConfiguration.commentsVisible)
                    .detailUuid(article.getId()).build();
        }
        return null;
    }
}
