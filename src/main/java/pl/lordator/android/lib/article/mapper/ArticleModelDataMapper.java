/*
 * Turns a domain Article into the ArticleModel used by the presentation layer. map asks the kind
 * mapper first, because the header mapper needs that kind, then fills each section of the model
 * through the injected sub-mappers and copies plain fields straight from the article. One
 * paragraph-count check drives both bottom-component flags. Paid status comes from the
 * PaidContentDelegate, which the constructor takes out of the configuration once.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.social.SocialInBottomVisibilityManager;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Kind;
import pl.lordator.android.lib.domain.article.model.Meta;

@Singleton
public class ArticleModelDataMapper {

    /**
     * Banner visibility used when the article carries no meta or no flags to decide from.
     */
    private static final boolean DEFAULT_BANNER_VISIBILITY = true;

    @NonNull
    private final ArticleTypeDataMapper articleTypeDataMapper;

    @NonNull
    private final MetaModelDataMapper metaModelDataMapper;

    @NonNull
    private final HeaderModelDataMapper headerModelDataMapper;

    @NonNull
    private final BlockModelDataMapper blockModelDataMapper;

    @NonNull
    private final TextToSpeechDataMapper textToSpeechDataMapper;

    @NonNull
    private final SocialModelDataMapper socialModelDataMapper;

    @NonNull
    private final TitleModelDataMapper titleModelDataMapper;

    @NonNull
    private final CategoryModelDataMapper categoryModelDataMapper;

    @NonNull
    private final AdvertisementModelDataMapper advertisementModelDataMapper;

    @NonNull
    private final DfpAreaDataMapper dfpAreaDataMapper;

    /**
     * Only this delegate is kept from the configuration. The field is final and set in the
     * constructor, so a later change to what getPaidContentDelegate returns does not reach this
     * mapper.
     */
    @NonNull
    private final ArticleConfiguration.PaidContentDelegate paidContentDelegate;

    @Inject
    public ArticleModelDataMapper(@NonNull ArticleTypeDataMapper articleTypeDataMapper,
                                  @NonNull MetaModelDataMapper metaModelDataMapper,
                                  @NonNull HeaderModelDataMapper headerModelDataMapper,
                                  @NonNull BlockModelDataMapper blockModelDataMapper,
                                  @NonNull TextToSpeechDataMapper textToSpeechDataMapper,
                                  @NonNull SocialModelDataMapper socialModelDataMapper,
                                  @NonNull TitleModelDataMapper titleModelDataMapper,
                                  @NonNull CategoryModelDataMapper categoryModelDataMapper,
                                  @NonNull AdvertisementModelDataMapper advertisementModelDataMapper,
                                  @NonNull DfpAreaDataMapper dfpAreaDataMapper,
                                  @NonNull ArticleConfiguration articleConfiguration) {
        this.articleTypeDataMapper = articleTypeDataMapper;
        this.metaModelDataMapper = metaModelDataMapper;
        this.headerModelDataMapper = headerModelDataMapper;
        this.blockModelDataMapper = blockModelDataMapper;
        this.textToSpeechDataMapper = textToSpeechDataMapper;
        this.socialModelDataMapper = socialModelDataMapper;
        this.titleModelDataMapper = titleModelDataMapper;
        this.categoryModelDataMapper = categoryModelDataMapper;
        this.advertisementModelDataMapper = advertisementModelDataMapper;
        this.dfpAreaDataMapper = dfpAreaDataMapper;
        this.paidContentDelegate = articleConfiguration.getPaidContentDelegate();
    }

    /**
     * The ternary binds as (meta != null && flags != null) ? !isNoBanner() :
     * DEFAULT_BANNER_VISIBILITY. Example: flags with noBanner set give false, flags without it
     * give true, and a null meta or null flags give true.
     */
    private boolean canShowBanner(@Nullable Meta meta) {
        return meta != null && meta.getFlags() != null ? !meta.getFlags().isNoBanner() : DEFAULT_BANNER_VISIBILITY;
    }

    /**
     * hierarchy becomes the model id and also goes to the header, block and text-to-speech
     * mappers. sourceDomain reaches the header and block mappers, channelId only the block mapper,
     * and logged only the advertisement. Unlike canShowBanner, the premium, adult and publish-date
     * steps read meta and flags without null checks, so map needs both to be set.
     */
    @NonNull
    public ArticleModel map(@NonNull Article article, @NonNull String hierarchy,
                            @Nullable String sourceDomain, @Nullable String channelId, boolean logged) {
        Kind articleKind = articleTypeDataMapper.map(article);
        // Computed once and used for both the comments-button and the social-bar flags, so the two
        // flags always match.
        boolean enoughBlocksToDisplayBottomComponents =
                SocialInBottomVisibilityManager.canShowBottomSocialBar(article.getBlocks());

        return ArticleModel.builder()
                .kind(articleKind)
                .id(hierarchy)
                .serviceUuid(article.getServiceUuid())
                .title(titleModelDataMapper.map(article))
                .category(categoryModelDataMapper.map(article))
                .isPremium(article.getMeta().getFlags().isPremium())
                .isPaid(paidContentDelegate.isPaid(article))
                .isAdult(article.getMeta().getFlags().isAdult())
                .meta(metaModelDataMapper.map(article))
                .header(headerModelDataMapper.map(articleKind, article, hierarchy, sourceDomain))
                .blocks(blockModelDataMapper.map(article, hierarchy, sourceDomain, channelId))
                .paywallPosition(blockModelDataMapper.getPaywallPosition())
                .textToSpeech(textToSpeechDataMapper.map(article, hierarchy))
                .social(socialModelDataMapper.map(article))
                .advertisement(advertisementModelDataMapper.map(article, logged, true))
                .dfpArea(dfpAreaDataMapper.map(article))
                .bannerVisible(canShowBanner(article.getMeta()))
                .enoughBlocksToDisplayBottomCommentsButton(enoughBlocksToDisplayBottomComponents)
                .enoughBlocksToDisplayBottomSocialBar(enoughBlocksToDisplayBottomComponents)
                .articleUrl(ArticleFragmentPresenter.ArticleUrl.getArticleUrl(article))
                .publishDate(article.getMeta().getDatePublished())
                .geoCode(article.getGeoCode())
                .clientSpecificData(article.getClientSpecificData())
                .build();
    }
}
