package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.domain.article.model.Meta;

public class MetaDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Meta> {

    private static final String HTTPS_PREFIX = "https://";
    /**
     * Receives the whole entity rather than one of its fields, unlike the other collaborators.
     */
    @NonNull
    private final FlagsDomainMapper flagsDomainMapper;
    /**
     * Used through its inherited list-level map for five collections: authors, taglines, content
     * sources, categories and taxonomies.
     */
    @NonNull
    private final ListDomainMapper listDomainMapper;
    @NonNull
    private final StatsDomainMapper statsDomainMapper;
    @NonNull
    private final TagsDomainMapper tagsDomainMapper;
    @NonNull
    private final TitleExtrasArticleDomainMapper titleExtrasArticleDomainMapper;
    @NonNull
    private final UuidDomainMapper uuidDomainMapper;
    @NonNull
    private final DisclaimerDomainMapper disclaimerDomainMapper;

    @Nullable
    @Override
    public Meta mapItem(@NonNull ArticleDetailEntity articleDetailEntity) {
        return Meta.builder()
                .author(mapAuthorName(articleDetailEntity.getAuthor()))
                .datePublished(articleDetailEntity.getDatePublished())
                .dateCreated(articleDetailEntity.getDateCreated())
                .dateLastModified(articleDetailEntity.getDateLastModified())
                .logoUrl(mapLogoUrl(articleDetailEntity.getCopyright()))
                .logoNote(mapLogoNote(articleDetailEntity.getCopyright()))
                .articleUrl(getArticleUrl(articleDetailEntity.getCanonicalUrl()))
                .imageAuthor(mapImageAuthor(articleDetailEntity.getImage()))
                .flags(flagsDomainMapper.mapItem(articleDetailEntity))
                .stats(statsDomainMapper.mapItem(articleDetailEntity.getStats()))
                .authors(listDomainMapper.map(articleDetailEntity.getAuthors()))
                .taglines(listDomainMapper.map(articleDetailEntity.getTaglines()))
                .contentSources(listDomainMapper.map(articleDetailEntity.getContentSources()))
                .tags(tagsDomainMapper.map(articleDetailEntity.getTags()))
                .categoryId(articleDetailEntity.getCategoryId())
                .categoryName(articleDetailEntity.getCategoryName())
                .categories(listDomainMapper.map(articleDetailEntity.getCategories()))
                .taxonomies(listDomainMapper.map(articleDetailEntity.getTaxonomies()))
                .subbrand(uuidDomainMapper.map(articleDetailEntity.getSubbrand()))
                .provenanceId(articleDetailEntity.getProvenanceId())
                .dfpArea(articleDetailEntity.getDfpArea())
                .articleAuthorImageOcdn(mapAuthorImageUrl(articleDetailEntity))
                .titleExtras(titleExtrasArticleDomainMapper.mapItem(articleDetailEntity.getTitleExtras()))
                .disclaimers(disclaimerDomainMapper.mapItem(articleDetailEntity.getDisclaimers()))
                .build();
    }

    /**
     * Dagger calls this through MetaDomainMapper_Factory, which passes the arguments in this same
     * order.
     */
    @Inject
    public MetaDomainMapper(
            @NonNull FlagsDomainMapper flagsDomainMapper,
            @NonNull ListDomainMapper listDomainMapper,
            @NonNull StatsDomainMapper statsDomainMapper,
            @NonNull TagsDomainMapper tagsDomainMapper,
            @NonNull TitleExtrasArticleDomainMapper titleExtrasArticleDomainMapper,
            @NonNull UuidDomainMapper uuidDomainMapper,
            @NonNull DisclaimerDomainMapper disclaimerDomainMapper
    ) {
        this.flagsDomainMapper = flagsDomainMapper;
        this.listDomainMapper = listDomainMapper;
        this.statsDomainMapper = statsDomainMapper;
        this.tagsDomainMapper = tagsDomainMapper;
        this.titleExtrasArticleDomainMapper = titleExtrasArticleDomainMapper;
        this.uuidDomainMapper = uuidDomainMapper;
        this.disclaimerDomainMapper = disclaimerDomainMapper;
    }

    private String getArticleUrl(String url) {
        if (url == null || "null".equals(url)) {
            return null;
        }
        return HTTPS_PREFIX + url;
    }

    /**
     * Gives the author's URL, which mapItem stores as articleAuthorImageOcdn; it is null when the
     * entity has no author.
     */
    private String mapAuthorImageUrl(ArticleDetailEntity articleDetailEntity) {
        return articleDetailEntity.getAuthor() == null ? null : articleDetailEntity.getAuthor().getUrl();
    }

    @Nullable
    private String mapAuthorName(@Nullable AuthorEntity authorEntity) {
        // An empty name is turned into null, so "" and null both leave the Meta author unset.
        if (authorEntity == null || TextUtils.isEmpty(authorEntity.getName())) {
            return null;
        }
        return authorEntity.getName();
    }

    @Nullable
    private String mapImageAuthor(@Nullable ImageEntity imageEntity) {
        // Unlike the name and note helpers, this does not check for emptiness, so an empty image
        // author passes through as "".
        return imageEntity == null
                ? null
                : imageEntity.getAuthor();
    }

    private String mapLogoNote(CopyrightEntity copyright) {
        if (copyright == null || TextUtils.isEmpty(copyright.getNote())) {
            return null;
        }
        return copyright.getNote();
    }

    @Nullable
    private String mapLogoUrl(@Nullable CopyrightEntity copyright) {
        if (copyright != null && copyright.getImage() != null) {
            return copyright.getImage().getUrl();
        }
        return null;
    }
}
