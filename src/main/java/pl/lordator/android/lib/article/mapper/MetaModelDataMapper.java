/*
 * Builds the presentation metadata model of an article from its domain meta section, returning
 * null when the article has no meta. Each output field comes from a small helper that applies the
 * article configuration. Authors and content sources share one cleaning pipeline, and the logo is
 * shown only when its note differs from the app logo name. Image author and content sources can be
 * hidden by configuration flags, and missing stats fall back to zero. Dates go through the
 * injected date mapper, and the logo URL through the image URL provider's resize.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class MetaModelDataMapper {

    @NonNull
    private final ArticleConfiguration articleConfiguration;

    @NonNull
    private final ArticleDateMapper dateMapper;

    @NonNull
    private final ImageUrlProvider imageUrlProvider;

    @Inject
    public MetaModelDataMapper(@NonNull ArticleConfiguration articleConfiguration,
                               @NonNull ArticleDateMapper dateMapper,
                               @NonNull ImageUrlProvider imageUrlProvider) {
        this.articleConfiguration = articleConfiguration;
        this.dateMapper = dateMapper;
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * True only for a non-empty note that is not the configured logo app name, compared ignoring
     * case. The emptiness check comes first, so a null note never reaches equalsIgnoreCase.
     */
    private boolean canShowLogo(@Nullable String logoNote) {
        return !TextUtils.isEmpty(logoNote) && !logoNote.equalsIgnoreCase(articleConfiguration.getLogoAppName());
    }

    /**
     * Drops null and empty entries and trims the rest. It then drops names equal to the logo app
     * name ignoring case, and names in the configured filter list, and joins what is left with a
     * comma and a space. For example, [" A ", null, "B"] with filter list ["B"] gives "A". When
     * every entry is dropped, the result is an empty string, not null.
     */
    private String getAuthors(@NonNull List<String> authorsList) {
        return Stream.of(authorsList)
                .filter(MetaModelDataMapper::hasNonEmptyAuthor)
                .map(String::trim)
                .filter(this::isNotLogoAppName)
                .filter(this::isAuthorNotFiltered)
                .collect(Collectors.joining(", "));
    }

    /**
     * An exact, case-sensitive match against the configured filter list. A null list is treated as
     * empty, so nothing is filtered.
     */
    private boolean isAuthorNotFiltered(String author) {
        return !Stream.ofNullable(articleConfiguration.getFilterAuthors())
                .anyMatch(author::equals);
    }

    private static boolean hasNonEmptyAuthor(String author) {
        return !TextUtils.isEmpty(author);
    }

    private boolean isNotLogoAppName(String author) {
        return !author.equalsIgnoreCase(articleConfiguration.getLogoAppName());
    }

    private String mapArticleAuthorImageOcdn(@NonNull Meta meta) {
        return meta.getArticleAuthorImageOcdn();
    }

    @Nullable
    private String mapAuthors(@NonNull Meta meta) {
        // A non-empty authors list wins. The single author field is used only as a fallback; it is
        // not trimmed, and it is hidden when it equals the logo app name ignoring case.
        if (meta.getAuthors() != null && !meta.getAuthors().isEmpty()) {
            return getAuthors(meta.getAuthors());
        } else if (meta.getAuthor() != null && !meta.getAuthor().equalsIgnoreCase(articleConfiguration.getLogoAppName())) {
            return meta.getAuthor();
        }
        return null;
    }

    private int mapCommentsCount(Meta meta) {
        // Null meta or null stats both give zero comments instead of failing.
        return meta != null && meta.getStats() != null ? meta.getStats().getForumComments() : 0;
    }

    @Nullable
    private String mapContentSources(@NonNull Meta meta) {
        if (articleConfiguration.isContentSourcesVisible() && meta.getContentSources() != null && !meta.getContentSources().isEmpty()) {
            return getAuthors(meta.getContentSources());
        }
        return null;
    }

    private String mapImageAuthor(@NonNull Meta meta) {
        return articleConfiguration.isImageAuthorVisible() ? meta.getImageAuthor() : "";
    }

    @Nullable
    private String mapLogo(@NonNull Meta meta) {
        if (!TextUtils.isEmpty(meta.getLogoUrl()) && canShowLogo(meta.getLogoNote())) {
            return imageUrlProvider.resize(meta.getLogoUrl(), 3);
        }
        return null;
    }

    private int mapPopularity(@NonNull Meta meta) {
        return meta.getStats() != null ? meta.getStats().getPopularity() : 0;
    }

    private List<String> mapTaglines(Meta meta) {
        return meta.getTaglines();
    }

    @Nullable
    public MetaModel map(@NonNull Article article) {
        if (article.getMeta() != null) {
            Meta meta = article.getMeta();
            return MetaModel.builder()
                    .authors(mapAuthors(meta))
                    .taglines(mapTaglines(meta))
                    .imageAuthor(mapImageAuthor(meta))
                    .contentSources(mapContentSources(meta))
                    .logoUrl(mapLogo(meta))
                    .commentsCount(mapCommentsCount(meta))
                    .date(dateMapper.map(meta.getDateCreated(), meta.getDateLastModified()))
                    .popularity(mapPopularity(meta))
                    .tags(meta.getTags())
                    .categoryId(meta.getCategoryId())
                    .categoryName(meta.getCategoryName())
                    .articleAuthorImageOcdn(mapArticleAuthorImageOcdn(meta))
                    .flags(meta.getFlags())
                    .titleExtras(meta.getTitleExtras())
                    .subbrand(meta.getSubbrand())
                    .build();
        }
        return null;
    }
}
