/*
 * Assembles the ArticleConfiguration used by the article module from the app template's injected
 * settings, repositories and delegates. The constructor only stores its dependencies, plus
 * versionName taken from the app configuration. context and sneakPeekRepository arrive by field
 * injection after construction, so createArticleConfiguration should run only once injection is
 * complete. Each call builds a fresh configuration together with new advertisement,
 * sponsoring-banner and settings-provider objects from the private helpers. Remote configuration
 * and ad state are read at that moment, so picking up later changes needs another call.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaywallDialogDelegate;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.RelatedDataRendererFactory;
import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.mapper.CustomBlockModelMapper;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class ArticleConfigurationController {

    /**
     * Filled by member injection, not by the constructor, so it stays null until the injector has
     * processed this object. createAdvertisement hands it to the ad builder as its context.
     */
    @Inject
    Context context;
    /**
     * Also field-injected after construction; passed unchanged to the builder as the sneak peek
     * repository.
     */
    @Inject
    SneakPeekRepository sneakPeekRepository;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    @NonNull
    private final ImageUrlProvider imageUrlProvider;
    @NonNull
    private final OnetAnalytics onetAnalytics;
    @NonNull
    private final ArticleRepository articleRepository;
    /**
     * Copied once from appConfiguration in the constructor and used only as the sponsoring
     * banner's version.
     */
    @NonNull
    private final String versionName;
    /**
     * Source of most article flags, limits and display options in createArticleConfiguration, and
     * of versionName.
     */
    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    /**
     * Decides whether the paywall executor factory is handed on and supplies the paywall
     * success-page flag and category name.
     */
    @NonNull
    private final AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration;
    /**
     * Feeds both the article ad builder and the sponsoring banner's site.
     */
    @NonNull
    private final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    /**
     * Supplies only the banner's area and slot; the site comes from advertisement instead.
     */
    @NonNull
    private final AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner;
    @NonNull
    private final AppTemplateAnalyticsConfiguration.Gemius gemius;
    @NonNull
    private final AppTemplateViewConfiguration.Social social;
    @NonNull
    private final ViewOrderProvider viewOrderProvider;
    @NonNull
    private final ListStyle listStyle;
    @NonNull
    private final RelatedRepository relatedRepository;
    @NonNull
    private final ArticleConfiguration.ArticleMapper articleMapper;
    @NonNull
    private final OkHttpClient okHttpClient;
    @NonNull
    private final ArticleDateMapper articleDateMapper;
    @NonNull
    private final MetaRendererFactory metaRendererFactory;
    /**
     * Queried on every build for the forum switch, the audio-player premium lock and the list of
     * countries with premium disabled.
     */
    @NonNull
    private final RemoteConfiguration remoteConfiguration;
    @NonNull
    private final PrivacyWrapper privacyWrapper;
    /**
     * Handed to the article configuration only when pianoConfiguration reports payable content;
     * see createPaywallExecutorFactory.
     */
    @NonNull
    private final PaywallExecutorFactory paywallExecutorFactory;

    @NonNull
    ArticlePaidContentDelegate articlePaidContentDelegate;

    @NonNull
    ArticlePaywallDialogDelegate articlePaywallDialogDelegate;

    @NonNull
    CustomBlockModelMapper customBlockModelMapper;

    /**
     * May be null; it is passed to the builder as is, without a fallback.
     */
    @Nullable
    private final RelatedDataRendererFactory relatedDataRendererFactory;

    /**
     * May be null and is passed to the builder as is; not final, unlike most dependencies.
     */
    @Nullable
    private CustomSectionViewProvider customSectionViewProvider;

    /**
     * Calls none of its dependencies except appConfiguration.getApplicationVersion(). The
     * pianoLimitConfiguration argument is stored in the pianoConfiguration field.
     */
    @Inject
    public ArticleConfigurationController(@NonNull ThreadExecutor threadExecutor,
                                          @NonNull PostExecutionThread postExecutionThread,
                                          @NonNull ImageUrlProvider imageUrlProvider,
                                          @NonNull OnetAnalytics onetAnalytics,
                                          @NonNull ArticleRepository articleRepository,
                                          @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                          @NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoLimitConfiguration,
                                          @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                                          @NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
                                          @NonNull AppTemplateAnalyticsConfiguration.Gemius gemius,
                                          @NonNull AppTemplateViewConfiguration.Social social,
                                          @NonNull ViewOrderProvider viewOrderProvider,
                                          @NonNull ListStyle listStyle,
                                          @NonNull RelatedRepository relatedRepository,
                                          @NonNull MetaRendererFactory metaRendererFactory,
                                          @NonNull ArticleConfiguration.ArticleMapper articleMapper,
                                          @NonNull ArticleDateMapper articleDateMapper,
                                          @NonNull PrivacyWrapper privacyWrapper,
                                          @NonNull OkHttpClient okHttpClient,
                                          @NonNull RemoteConfiguration remoteConfiguration,
                                          @NonNull PaywallExecutorFactory paywallExecutorFactory,
                                          @NonNull ArticlePaidContentDelegate articlePaidContentDelegate,
                                          @NonNull ArticlePaywallDialogDelegate articlePaywallDialogDelegate,
                                          @NonNull CustomBlockModelMapper customBlockModelMapper,
                                          @Nullable CustomSectionViewProvider customSectionViewProvider,
                                          @Nullable RelatedDataRendererFactory relatedDataRendererFactory) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.imageUrlProvider = imageUrlProvider;
        this.onetAnalytics = onetAnalytics;
        this.articleRepository = articleRepository;
        this.appConfiguration = appConfiguration;
        this.pianoConfiguration = pianoLimitConfiguration;
        this.advertisement = advertisement;
        this.sponsoringBanner = sponsoringBanner;
        this.gemius = gemius;
        this.social = social;
        this.viewOrderProvider = viewOrderProvider;
        this.listStyle = listStyle;
        this.relatedRepository = relatedRepository;
        this.metaRendererFactory = metaRendererFactory;
        this.articleMapper = articleMapper;
        this.articleDateMapper = articleDateMapper;
        // Read here once, so a different version reported by appConfiguration later does not reach
        // sponsoring banners built by this controller.
        this.versionName = appConfiguration.getApplicationVersion();
        this.privacyWrapper = privacyWrapper;
        this.okHttpClient = okHttpClient;
        this.remoteConfiguration = remoteConfiguration;
        this.paywallExecutorFactory = paywallExecutorFactory;
        this.articlePaidContentDelegate = articlePaidContentDelegate;
        this.articlePaywallDialogDelegate = articlePaywallDialogDelegate;
        this.customBlockModelMapper = customBlockModelMapper;
        this.customSectionViewProvider = customSectionViewProvider;
        this.relatedDataRendererFactory = relatedDataRendererFactory;
    }

    /**
     * The getters called here run now, so the result is a snapshot of the configuration at call
     * time. The exception is the settings provider, which reads autoplay whenever it is queried.
     */
    @NonNull
    public ArticleConfiguration createArticleConfiguration() {
        // commentsVisible needs both conditions: the forum is not remotely disabled and comments
        // are enabled in the app configuration. For example, forum disabled true with comments
        // enabled true gives false. paywallExecutorFactory, relatedDataRendererFactory and
        // customSectionViewProvider can all reach the builder as null.
        return ArticleConfiguration.builder()
            .facebookAppId(social.getFacebookAppId())
            .logoAppName(appConfiguration.getLogoAppName())
            .threadExecutor(this.threadExecutor)
            .postExecutionThread(this.postExecutionThread)
            .imageUrlProvider(this.imageUrlProvider)
            .analytics(this.onetAnalytics)
            .darkThemeEnabled(appConfiguration.isDarkThemeEnabled())
            .sponsoringBanner(createSponsoringBanner())
            .advertisement(createAdvertisement())
            .viewOrderProvider(viewOrderProvider)
            .listStyle(listStyle)
            .relatedDataRendererFactory(relatedDataRendererFactory)
            .articleRepository(articleRepository)
            .settingsProvider(createSettingsProvider())
            .filterAuthors(appConfiguration.getFilterAuthors())
            .copyrightNoteVertical(appConfiguration.isCopyrightNoteVertical())
            .imageAuthorVisible(appConfiguration.isImageAuthorEnabled())
            .contentSourcesVisible(appConfiguration.isContentSourcesEnabled())
            .relatedRepository(relatedRepository)
            .metaRendererFactory(metaRendererFactory)
            .articleDateMapper(articleDateMapper)
            .articleMapper(articleMapper)
            .paywallExecutorFactory(createPaywallExecutorFactory())
            .commentsVisible(!remoteConfiguration.isForumDisabled() && appConfiguration.isCommentsEnabled())
            .socialBarWithComments(appConfiguration.isSocialBarWithComments())
            .commentsHoursToHide(appConfiguration.getCommentsHoursToHide())
            .audioPlayerLockedWithPaywall(remoteConfiguration.isAudioPlayerPremiumLock())
            .detailCacheMaxTimeInSeconds(appConfiguration.getDetailCacheMaxTimeInSeconds())
            .countriesPremiumIsDisabledIn(remoteConfiguration.getCountriesWithPremiumDisabled())
            .paidContentDelegate(articlePaidContentDelegate)
            .paywallDialogInterface(articlePaywallDialogDelegate)
            .headerImageConfiguration(appConfiguration.getHeaderImageConfiguration())
            .paidIndicatorEnabled(appConfiguration.isPaidIndicatorEnabled())
            .recommendedListId(appConfiguration.getRecommendedListId())
            .customSectionViewProvider(customSectionViewProvider)
            .sneakPeekRepository(sneakPeekRepository)
            .adultViewEnable(appConfiguration.isAdultsViewEnabled())
            .paywallSuccessPageEnabled(pianoConfiguration.isPaywallSuccessPageEnabled())
            .paywallSuccessPageCategoryName(pianoConfiguration.getSuccessPageCategoryName())
            .copyrightCaptionEnabled(appConfiguration.isCopyrightCaptionEnabled())
            .relatedLifestyleLimit(appConfiguration.getRelatedLifestyleLimit())
            .numberOfTopItemsToShowForLockedArticle(appConfiguration.getNumberOfTopItemsToShowForLockedArticle())
            .relatedNormalLimit(appConfiguration.getRelatedNormalLimit())
            .headingMultipliers(appConfiguration.getHeadingMultipliers())
            .relatedListDecorator(appConfiguration.getRelatedListDecorator())
            .customBlockModelMapper(customBlockModelMapper)
            .tagSpanDelegate(appConfiguration.getTagSpanDelegate())
            .disclaimerDescriptionsWithCodenames(appConfiguration.getDisclaimerDescriptionsWithCodenames())
            .webViewForcedArticleKinds(appConfiguration.getWebViewForcedArticleKinds())
            .build();
    }

    /**
     * Every value comes from the advertisement configuration except the field-injected context and
     * AdsManager's static switch, which is read at build time. relatedAdEnabled needs both native
     * ads and that switch, so native ads on with ads disabled gives false.
     */
    private ArticleConfiguration.Advertisement createAdvertisement() {
        return ArticleConfiguration.Advertisement.builder()
            .context(context)
            .adDfpId(advertisement.getDfpId())
            .site(advertisement.getSite())
            .lastSlotName(advertisement.getLastSlotName())
            .bannerSlot(advertisement.getDetailBannerSlot())
            .bannerSizes(advertisement.getDetailBannerSizes())
            .advertisementDetailProvider(advertisement.getAdvertisementDetailProvider())
            .dfpRequestDecorator(advertisement.getDfpRequestDecorator())
            .afterAdLoadDecorator(advertisement.getAfterAdLoadDecorator())
            .proxyAdLoader(advertisement.getProxyAdLoader())
            .adsEnabled(AdsManager.isAdsEnabled())
            .insertAdNextToImageOrVideoBlocked(advertisement.isInsertAdNextToImageOrVideoBlocked())
            .resetCharactersCountOnNextNonTextBlock(advertisement.isResetCharactersCountOnNextNonTextBlock())
            .appVersion(advertisement.getAppVersion())
            .relatedAdEnabled(advertisement.isNativeAdsEnabled() && AdsManager.isAdsEnabled())
            .formatId(advertisement.getFormatId())
            .charsBetweenNextAd(advertisement.getCharsBetweenNextAd())
            .build();
    }

    /**
     * Returns null when pianoConfiguration.isPayable() is false, so the article configuration then
     * gets no paywall executor factory.
     */
    @Nullable
    private PaywallExecutorFactory createPaywallExecutorFactory() {
        return pianoConfiguration.isPayable() ? paywallExecutorFactory : null;
    }

    @NonNull
    private SettingsProvider createSettingsProvider() {
        // autoplay setting: 1 when enabled, 0 otherwise
        return () -> appConfiguration.isAutoplayEnabled() ? 1 : 0;
    }

    /**
     * Takes the site from the advertisement configuration, area and slot from sponsoringBanner,
     * and the version from versionName captured in the constructor.
     */
    private ArticleConfiguration.SponsoringBanner createSponsoringBanner() {
        return ArticleConfiguration.SponsoringBanner.builder()
            .site(advertisement.getSite())
            .area(sponsoringBanner.getArea())
            .slot(sponsoringBanner.getSlot())
            .version(versionName)
            .build();
    }
}
