package pl.lordator.android.lib.article.configuration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecorator;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoader;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;
import pl.lordator.android.lib.article.mapper.CustomBlockModelMapper;
import pl.lordator.android.lib.article.paywall.PaywallDialogInterface;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.presenter.RelatedListDecorator;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.android.lib.article.presentation.view.component.tags.TagSpan;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Everything the article module is set up with: executors, repositories, advertisement and
 * paywall settings, view options and the app's hooks. Built once per article screen by the app
 * (ArticleConfigurationController); fields the app does not set keep Java defaults.
 */
@Builder
@Getter
@ToString
public class ArticleConfiguration {

    @Nullable
    private final String facebookAppId;
    @Nullable
    private final String logoAppName;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    @NonNull
    private final ImageUrlProvider imageUrlProvider;
    @Nullable
    private final OnetAnalytics analytics;
    private final boolean darkThemeEnabled;
    @Nullable
    private final SponsoringBanner sponsoringBanner;
    @Nullable
    private final Advertisement advertisement;
    @Nullable
    private final ViewOrderProvider viewOrderProvider;
    @Nullable
    private final ListStyle listStyle;
    @Nullable
    private final RelatedDataRendererFactory relatedDataRendererFactory;
    @Nullable
    private final ArticleRepository articleRepository;
    @Nullable
    private final SettingsProvider settingsProvider;
    /**
     * Author names whose byline is not shown.
     */
    @Nullable
    private final List<String> filterAuthors;
    private final boolean copyrightNoteVertical;
    private final boolean imageAuthorVisible;
    private final boolean contentSourcesVisible;
    private final boolean headerTitleVisible;
    private final boolean audioFromVideo;
    @Nullable
    private final RelatedRepository relatedRepository;
    @Nullable
    private final MetaRendererFactory metaRendererFactory;
    @Nullable
    private final ArticleDateMapper articleDateMapper;
    @Nullable
    private final ArticleMapper articleMapper;
    /**
     * Null when the app sells no content; see isContentPayable.
     */
    @Nullable
    private final PaywallExecutorFactory paywallExecutorFactory;
    public final boolean commentsVisible;
    private final boolean socialBarWithComments;
    public final int commentsHoursToHide;
    private final boolean audioPlayerLockedWithPaywall;
    private final long detailCacheMaxTimeInSeconds;
    private final long recommendedListCacheTimeInMs;
    @Nullable
    private final String countriesPremiumIsDisabledIn;
    @Nullable
    private final PaidContentDelegate paidContentDelegate;
    @Nullable
    private final PaywallDialogInterface paywallDialogInterface;
    @Nullable
    private final ImageConfiguration headerImageConfiguration;
    private final boolean paidIndicatorEnabled;
    @Nullable
    private final String recommendedListId;
    @Nullable
    private final CustomSectionViewProvider customSectionViewProvider;
    @Nullable
    private final SneakPeekRepository sneakPeekRepository;
    private final boolean adultViewEnable;
    public final boolean paywallSuccessPageEnabled;
    @Nullable
    public final String paywallSuccessPageCategoryName;
    private final boolean copyrightCaptionEnabled;
    private final int relatedLifestyleLimit;
    private final int numberOfTopItemsToShowForLockedArticle;
    private final int relatedNormalLimit;
    /**
     * Heading level to text size multiplier.
     */
    @Nullable
    private final Map<Integer, Float> headingMultipliers;
    @Nullable
    private final RelatedListDecorator relatedListDecorator;
    @Nullable
    private final CustomBlockModelMapper customBlockModelMapper;
    @Nullable
    private final TagSpanDelegate tagSpanDelegate;
    /**
     * Disclaimer codename to the text shown for it.
     */
    @Nullable
    private final Map<String, String> disclaimerDescriptionsWithCodenames;
    /**
     * Article kinds always opened in a web view.
     */
    @Nullable
    private final List<String> webViewForcedArticleKinds;

    /**
     * True when the app sells content, i.e. it handed over a paywall executor factory.
     */
    public boolean isContentPayable() {
        return paywallExecutorFactory != null;
    }

    /**
     * Lets the app change the article model after it is mapped.
     */
    public interface ArticleMapper {
        ArticleModel map(ArticleModel model);
    }

    /**
     * Tells whether an article is paid content.
     */
    public interface PaidContentDelegate {
        boolean isPaid(@NonNull Article article);
    }

    /**
     * Adds the disclaimer of an article to its blocks.
     */
    public interface DisclaimerDecorator {
        void decorate(@NonNull Map<String, String> descriptionsWithCodenames,
                      @NonNull Article article,
                      @NonNull List<BlockModel> blocks);
    }

    /**
     * Creates the span the tags of an article are drawn with.
     */
    public interface TagSpanDelegate {
        @NonNull
        TagSpan create();
    }

    /**
     * How the header image is shown.
     */
    @Builder
    @Getter
    @ToString
    public static class ImageConfiguration {
        private final boolean originalImageEnable;
        private final boolean dynamicImageAspectRatio;
    }

    /**
     * Where the sponsoring banner of an article is requested.
     */
    @Builder
    @Getter
    @ToString
    public static class SponsoringBanner {
        @Nullable
        private final String site;
        @Nullable
        private final String area;
        @Nullable
        private final String slot;
        @Nullable
        private final String version;
    }

    /**
     * What the video player of an article is set up with.
     */
    @Builder
    @Getter
    @ToString
    public static class Player {
        private final String appId;
        private final String tenantId;
        private final String site;
        private final String appVersion;
        private final String dfpId;
        private final String dfpCmsId;
        private final boolean related;
        private final boolean gemiusEventsEnabled;
        private final boolean mediaStatsEnabled;
        private final boolean kropkaEventsEnabled;
        private final boolean adsEnabled;
        private final String gemiusHost;
        private final String gemiusIdentifier;
        private final String gemiusPlayerId;
        private final OkHttpClient okHttpClient;
    }

    /**
     * Advertisement settings of the article screen: ad unit parts, slots, the hooks of the app
     * and whether ads are shown at all.
     */
    @Builder
    @Getter
    @ToString
    public static class Advertisement implements AfterAdLoadable, ProxyAdLoadable {
        @Nullable
        private final Context context;
        @Nullable
        private final String adDfpId;
        @Nullable
        private final String site;
        @Nullable
        private final String lastSlotName;
        @Nullable
        private final String bannerSlot;
        @Nullable
        private final AdSize[] bannerSizes;
        @Nullable
        private final AdvertisementDetailProvider advertisementDetailProvider;
        @Nullable
        private final DfpRequestDecorator dfpRequestDecorator;
        @Nullable
        private final AfterAdLoadDecorator afterAdLoadDecorator;
        @Nullable
        private final ProxyAdLoader proxyAdLoader;
        private final boolean adsEnabled;
        private final boolean insertAdNextToImageOrVideoBlocked;
        private final boolean resetCharactersCountOnNextNonTextBlock;
        @Nullable
        private final String appVersion;
        private final boolean relatedAdEnabled;
        /**
         * Index in the related list where the native ad goes.
         */
        private final int relatedAdPosition;
        @Nullable
        private final String formatId;
        /**
         * Text characters between two ads in the body; 0 means the module's default.
         */
        private final int charsBetweenNextAd;
        /**
         * Null while the user's consent is unknown.
         */
        @Nullable
        private final Boolean personalizedAdsEnabled;

        /**
         * Lets the app change an ad request before it is sent.
         */
        public interface DfpRequestDecorator {
            void decorate(@NonNull BaseAdvertisementModel model, @NonNull AdManagerAdRequest.Builder builder);
        }

        /**
         * Supplies the decorator that puts the ads among the blocks of an article.
         */
        public interface AdvertisementDetailProvider {

            void setAdvertisement(@Nullable Advertisement advertisement);

            void setAdvertisementModelDataMapper(@NonNull AdvertisementModelDataMapper advertisementModelDataMapper);

            @NonNull
            AdvertisementDetailDecorator provide();

            /**
             * Inserts the advertisement blocks into the block list of an article.
             */
            interface AdvertisementDetailDecorator {
                void decorate(@NonNull Article article, @NonNull List<BlockModel> blockModels,
                              @Nullable String defaultDfpArea, @Nullable String userAdId);
            }
        }
    }
}
