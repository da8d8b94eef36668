/*
 * Builds AdvertisementModel instances for an article. createBuilder fills the fields every ad
 * shares: id, adult flag, keywords and DFP area from the two injected mappers, content URL and
 * premium flag. Each map overload then adds its own fields before calling build: either the login
 * state, or a slot name with sizes and, in one overload, a position.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

public class AdvertisementModelDataMapper {

    @NonNull
    private final DfpAreaDataMapper dfpAreaDataMapper;

    @NonNull
    private final DfpKeywordsDataMapper dfpKeywordsDataMapper;

    @Inject
    public AdvertisementModelDataMapper(@NonNull DfpAreaDataMapper dfpAreaDataMapper,
                                        @NonNull DfpKeywordsDataMapper dfpKeywordsDataMapper) {
        this.dfpAreaDataMapper = dfpAreaDataMapper;
        this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
    }

    /**
     * A missing meta or missing flags counts as not adult, so the method returns false instead of
     * throwing.
     */
    private boolean isAdult(@Nullable Meta meta) {
        return meta != null && meta.getFlags() != null && meta.getFlags().isAdult();
    }

    /**
     * Unlike isAdult, the paidContent step reads meta and flags without null checks, so callers
     * must pass an article whose meta and flags are both set. The isAd argument is stored as the
     * builder's isArticle value.
     */
    public AdvertisementModel.AdvertisementModelBuilder<?, ?> createBuilder(@NonNull Article article, boolean isAd) {
        return AdvertisementModel.builder()
                .uuid(article.getId())
                .adult(isAdult(article.getMeta()))
                .keywords(dfpKeywordsDataMapper.map(article))
                .contentUrl(ArticleFragmentPresenter.ArticleUrl.getArticleUrl(article))
                .dfpArea(dfpAreaDataMapper.map(article))
                .paidContent(article.getMeta().getFlags().isPremium())
                .isArticle(isAd);
    }

    public AdvertisementModel map(@NonNull Article article, boolean logged, boolean isAd) {
        return createBuilder(article, isAd)
                .logged(logged)
                .build();
    }

    /**
     * Sets the slot name and the varargs sizes, which may be empty. Unlike the first overload, it
     * sets no logged value.
     */
    public AdvertisementModel map(@NonNull Article article, @NonNull String name, boolean isAd, @NonNull AdSize... adSizes) {
        return createBuilder(article, isAd)
                .slot(name)
                .sizes(adSizes)
                .build();
    }

    /**
     * Same fields as the slot overload, plus the position of the ad.
     */
    public AdvertisementModel map(@NonNull Article article, @NonNull String name, @NonNull Integer position,
                                  boolean isAd, @NonNull AdSize... adSizes) {
        return createBuilder(article, isAd)
                .slot(name)
                .sizes(adSizes)
                .position(position)
                .build();
    }
}
