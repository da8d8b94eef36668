/*
 * Turns an article's MvpHeader into a VideoBlockModel of type 8. It combines header fields with
 * the article's categories and taxonomies, ad area and keyword values from the two Dfp mappers,
 * and the article URL. A null header yields null, so no video block is built for such articles.
 * The image URL goes through ImageUrlProvider.resize only when it is present.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class VideoHeaderDataMapper {

    @NonNull
    private final ImageUrlProvider imageUrlProvider;
    @NonNull
    private final DfpAreaDataMapper dfpAreaDataMapper;
    @NonNull
    private final DfpKeywordsDataMapper dfpKeywordsDataMapper;

    @Inject
    public VideoHeaderDataMapper(@NonNull ImageUrlProvider imageUrlProvider,
                                 @NonNull DfpAreaDataMapper dfpAreaDataMapper,
                                 @NonNull DfpKeywordsDataMapper dfpKeywordsDataMapper) {
        this.imageUrlProvider = imageUrlProvider;
        this.dfpAreaDataMapper = dfpAreaDataMapper;
        this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
    }

    @Nullable
    public VideoBlockModel map(@Nullable MvpHeader mvpHeader, @NonNull Article article) {
        // Meta is checked separately for each field. When meta is null, categories and taxonomies
        // are both left null, while the Dfp values and content URL are still computed from the
        // article.
        if (mvpHeader != null) {
            return VideoBlockModel.builder()
                .type(8)
                .videoId(mvpHeader.getVideoId())
                .imageUrl(getImageUrl(mvpHeader))
                .audioStreamUrl(mvpHeader.getAudioStreamUrl())
                .categories(article.getMeta() != null ? article.getMeta().getCategories() :  null)
                .taxonomies(article.getMeta() != null ? article.getMeta().getTaxonomies() : null)
                .dfpArea(dfpAreaDataMapper.map(article))
                .keywords(dfpKeywordsDataMapper.map(article))
                .contentUrl(ArticleFragmentPresenter.ArticleUrl.getArticleUrl(article))
                .build();
        }
        return null;
    }

    @Nullable
    private String getImageUrl(@NonNull MvpHeader mvpHeader) {
        // A null or empty image URL returns null without calling resize.
        if (!TextUtils.isEmpty(mvpHeader.getImageUrl())) {
            return imageUrlProvider.resize(mvpHeader.getImageUrl());
        }
        return null;
    }
}
