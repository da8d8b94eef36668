package pl.lordator.android.lib.apptemplate.configuration;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.lib.apptemplate.LifecycleDelegate;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks;
import pl.lordator.android.lib.apptemplate.network.WebPagesUrlOpenMode;
import pl.lordator.android.lib.apptemplate.paywall.Functionality;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.CustomBlockModelMapper;
import pl.lordator.android.lib.article.presentation.presenter.RelatedListDecorator;
import pl.lordator.android.lib.paywall.PaywallConfiguration;

import web.config.JsFunctionsProvider;

/**
 * The application's settings for the app template: API, features, paywall, CDN, comments,
 * bookmarks, account and the app's own hooks. The template reads it once when its configuration
 * module is created.
 */
public interface AppTemplateApplicationConfiguration {

    @NonNull
    String getBuildType();

    @NonNull
    CustomBlockModelMapper createCustomBlockModelMapper();

    @NonNull
    JsFunctionsProvider createWebViewJavaScriptFunctionsProvider();

    @NonNull
    RelatedListDecorator createRelatedSneakPeekListDecorator();

    @NonNull
    SneakPeekListDecorator createSearchSneakPeekListDecorator();

    @NonNull
    SneakPeekListDecorator createSneakPeekListDecorator();

    @NonNull
    ApiConfiguration createApiConfiguration();

    @NonNull
    AppConfiguration createAppConfiguration();

    @NonNull
    PianoConfiguration createPianoConfiguration();

    @NonNull
    OcdnConfiguration createOcdnConfiguration();

    @NonNull
    CommentsConfiguration createCommentsConfiguration();

    @NonNull
    Account createAppAccount();

    @NonNull
    FacebookConfiguration createFacebookConfiguration();

    @NonNull
    BookmarksConfiguration createBookmarksConfiguration();

    @NonNull
    CustomIntentHandler createCustomIntentHandler();

    @NonNull
    ListElementsInjectionConfiguration createListElementsInjectionConfiguration();

    /**
     * Extra sections of the navigation drawer; the default adds none.
     */
    @Nullable
    default List<CustomNavigationModel> createCustomNavigation(Context context) {
        return null;
    }

    /**
     * The default has bookmarks turned off.
     */
    @NonNull
    default Bookmarks createBookmarks() {
        return new Bookmarks();
    }

    /**
     * The default ignores every lifecycle event.
     */
    @NonNull
    default LifecycleDelegate createLifecycleDelegate() {
        return new LifecycleDelegate();
    }

    /**
     * An extra onboarding step; the default has none.
     */
    @Nullable
    default CustomOnboardingActivity createCustomOnBoarding() {
        return null;
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class ApiConfiguration {

        private String appName;
        private String xOnetApp;
        private String url;
        private long configCacheTimeMillis;
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class AppConfiguration {

        private boolean commentsEnabled;
        private int commentsHoursToHide;
        private boolean socialBarWithComments;
        private String logoAppName;
        private List<String> filterAuthors;
        private boolean magazineListEnabled;
        private boolean imageAuthorEnabled;
        private boolean copyrightNoteVertical;
        private boolean contentSourcesEnabled;
        private boolean removeSchemeId;
        private boolean autoplayEnabled;
        private boolean subcategoriesEnabled;
        private boolean navigationLinksInInternalWebViewForApplications;
        private boolean navigationLinksInInternalWebViewForOthers;
        private boolean pushEnabled;
        private boolean pushSettingsVisibleAtDrawer;
        private int pushVersion;
        private boolean pushOpenInOutsideBrowser;
        private boolean customTabsEnabled;
        private boolean nativeDetailWebViewEnabled;
        private boolean openUrlRelatedArticlesInWeb;
        private int commentsProvider;
        private boolean userAuthorizationEnabled;
        private String applicationName;
        private String applicationVersion;
        private String detailClientSpecificDataKey;
        private int applicationVersionCode;
        private boolean audioPlayerEnabled;
        private boolean is11LabsLogoVisible;
        private boolean isAudioEventTrackingEnabled;
        private long detailCacheMaxTimeInSeconds;
        private boolean darkThemeEnabled;
        private boolean paidIndicatorEnabled;
        private boolean searchEnabled;
        private boolean searchTwoTabsEnabled;
        private boolean showLogoOnToolbar;
        private String recommendedListId;
        private boolean buySubscriptionButtonOnToolbar;
        private List<String> buySubscriptionFromLinkPattern;
        /**
         * Functionalities whose purchase cannot be updated (upgraded) in the app.
         */
        private Set<Functionality> nonUpdateableFunctionalitiesConfig;
        private boolean adultsViewEnabled;
        private int numberOfTopItemsToShowForLockedArticle;
        private int relatedLifestyleLimit;
        private int relatedNormalLimit;
        private boolean copyrightCaptionEnabled;
        private List<String> listItemsBackgroundHighlightColor;
        private String defaultArea;
        private ArticleConfiguration.ImageConfiguration headerImageConfiguration;
        private String tenantId;
        @Getter(AccessLevel.NONE)
        private boolean shouldUseUrlBasedPublicationId;
        private RelatedListDecorator relatedListDecorator;
        /**
         * Text size multiplier per heading level, e.g. {1=1.5, 2=1.25}.
         */
        private Map<Integer, Float> headingMultipliers;
        private ArticleConfiguration.TagSpanDelegate tagSpanDelegate;
        private WebPagesUrlOpenMode webPagesUrlOpenMode;
        private int splashTimeoutInSeconds;
        private Map<String, String> disclaimerDescriptionsWithCodenames;
        private int paywallDialogMinHeight;
        private int paywallDialogMaxHeightPercent;
        private List<String> webViewForcedArticleKinds;
        /**
         * Null hides the "more applications" entry of the navigation drawer.
         */
        @Nullable
        private String playStoreMoreApplicationLink;

        public boolean shouldUseUrlBasedPublicationId() {
            return shouldUseUrlBasedPublicationId;
        }

        /**
         * Written out because the Kotlin compiler's Lombok support names this getter
         * isIs11LabsLogoVisible, while Lombok itself generates is11LabsLogoVisible.
         */
        public boolean is11LabsLogoVisible() {
            return is11LabsLogoVisible;
        }
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class PianoConfiguration {

        private PaywallConfiguration.Endpoint endpoint;
        private String applicationId;
        private String applicationVersionName;
        private String privateKey;
        private boolean sendUserData;
        private String lockedArticleFlag;
        private String unlockedArticleFlag;
        @Nullable
        private Map<String, String> customVariables;
        private String apiHostPath;
        private String authValue;
        private Map<String, List<String>> functionalityResourcesIdMap;
        private boolean reportPurchaseAsThirdPartyConversion;
        private long subscriptionOfflineValiditySeconds;
        private boolean useCrossAppResourcesCheck;
        private boolean handleFakeUsers;
        @Nullable
        private String fakeUsersMigrationUrl;
        private boolean paywallSuccessPageEnabled;
        private String successPageCategoryName;
        private boolean shouldCheckDeviceLimit;
        @Nullable
        private String deviceLimitHost;
        @Nullable
        private List<String> hardPaywallFlags;
        @Nullable
        private String paywallTagName;
        @Nullable
        private String hardPaywallTagName;
        @Nullable
        private String c1xSiteId;
        private String appName;
        private boolean shouldReportWithRingTracking;

        /**
         * The paywall works only with an application id.
         */
        public boolean isPayable() {
            return !TextUtils.isEmpty(applicationId);
        }
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class OcdnConfiguration {

        private String bucket;
        private String key;
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class CommentsConfiguration {

        private String discussionPrefix;
        private String categoryCode;
        private String portalCode;
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class BookmarksConfiguration {

        private boolean enabled;
        private boolean loginRequired;
        private int bookmarksElementsPaginationLimit;
        private int bookmarksElementsLimit;
        private int detailsCacheRefreshMinInterval;
        private int detailsCacheRefreshNoOlderThanInterval;
    }

    /**
     * Account (login) settings of the app.
     */
    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class OnetKontoConfiguration {

        private String appName;
        private String appVersion;
        private String serviceId;
        private String pianoAppId;
        private Boolean sandbox;
        private int portalId;
        private String clientId;
        @Nullable
        private String clientSecret;
        private String agreeType;
        private String redirectUrl;
        private List<String> agreements;
        private List<String> agreementsAfterLogin;
        private String resetPasswordUrl;
        private String singUpUrl;
        /**
         * Null means login goes through the native account flow instead of OAuth.
         */
        @Nullable
        private OAuthConfiguration oAuthConfiguration;

        public boolean hasOAuthConfiguration() {
            return oAuthConfiguration != null;
        }
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class OAuthConfiguration {

        private int portalId;
        private String clientId;
        @Nullable
        private String clientSecret;
        private String authorizationUrl;
        private String tokenUrl;
        private String redirectUrl;
        private Map<String, String> registerParameters;
    }
}
