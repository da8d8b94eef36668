/*
 * Builds the app's configuration objects for the shared template library, mostly by reading keyed
 * values from ConfigValues.instance and passing them to the library's builders. Each create method
 * reads its values when it is called, so repeated calls return new objects that reflect the
 * current config. The version name is the one exception: it is read once from the Context at
 * construction and reused by both the app and paywall configurations. Two private helpers turn raw
 * config values into maps, one for comma-separated heading multipliers and one for paired
 * disclaimer lists.
 */
package app.bootstrap

import android.content.Context
import android.text.TextUtils
import app.resources3.PaywallDefaults
import app.tag.TagSpanDelegate
import com.google.common.base.Splitter
import pl.lordator.android.appcoral.BuildConfigInterface.*
import pl.lordator.android.comments.facebook.FacebookConfiguration
import pl.lordator.android.lib.apptemplate.AppVersion
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.configuration.CustomIntentHandler
import pl.lordator.android.lib.apptemplate.configuration.EmptyIntentHandler
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator
import pl.lordator.android.lib.apptemplate.internal.account.Account
import pl.lordator.android.lib.apptemplate.network.WebPagesUrlOpenMode.Companion.toWebPagesUrlOpenMode
import pl.lordator.android.lib.article.configuration.ArticleConfiguration
import pl.lordator.android.lib.article.presentation.presenter.RelatedListDecorator
import pl.lordator.android.lib.paywall.PaywallConfiguration

open class AppTemplateConfiguration(private val context: Context) : AppTemplateApplicationConfiguration {
    /**
     * Read once when the object is built; the same string becomes the app configuration's
     * application version and, through getPaidContentVersion, the paywall's version name.
     */
    private val appVersion: String = AppVersion.getVersionName(context)

    override fun getBuildType() = "release"

    override fun createCustomBlockModelMapper() = CustomBlockMapper()

    override fun createWebViewJavaScriptFunctionsProvider() = CookieScriptProvider(context)

    /**
     * Also called from createAppConfiguration, so a subclass override changes the decorator placed
     * in the app configuration too, and each call makes a new instance.
     */
    override fun createRelatedSneakPeekListDecorator(): RelatedListDecorator = RelatedListDecoratorImpl(context)

    override fun createSearchSneakPeekListDecorator(): SneakPeekListDecorator = SneakPeekLabelDecorator(context)

    override fun createSneakPeekListDecorator(): SneakPeekListDecorator = SneakPeekLabelDecoratorAlt(context)

    /**
     * Pairs the codename and description at each index of two config lists, e.g. codenames [a, b]
     * with descriptions [x, y] gives {a=x, b=y}. If the sizes differ, such as 2 against 3, the
     * result is empty rather than the shorter zip, which would silently drop the unmatched
     * entries. A repeated codename keeps the description from its last occurrence, because toMap
     * lets later pairs win.
     */
    private fun getDisclaimerDescriptions(): Map<String, String> {
        val descriptions = ConfigValues.instance.read<List<String>>(DISCLAIMER_DESCRIPTIONS)
        val codenames = ConfigValues.instance.read<List<String>>(DISCLAIMER_CODENAMES)
        return if (descriptions.size == codenames.size) {
            codenames.zip(descriptions).toMap()
        } else {
            emptyMap()
        }
    }

    /**
     * Turns text like "1=1.5, 2 = 1.2, x=3" into {1=1.5f, 2=1.2f}: entries are split on commas and
     * trimmed, and only those whose key parses as an Int and whose value parses as a Float are
     * kept. Empty or null input returns an empty map without reaching Guava.
     */
    private fun parseHeadingMultipliers(multipliersAsString: String): Map<Int, Float> {
        val multipliers = mutableMapOf<Int, Float>()
        if (TextUtils.isEmpty(multipliersAsString)) {
            return multipliers
        }
        // limit(2) splits each entry at its first '=' only, so "1=2=3" yields key "1" and value
        // "2=3", which then fails the float parse and is dropped. Guava's map splitter throws
        // IllegalArgumentException for an entry with no '=' or a repeated key, and that exception
        // propagates out of createAppConfiguration.
        val tempMultipliers = Splitter.on(',').trimResults().withKeyValueSeparator(Splitter.on('=').limit(2).trimResults()).split(multipliersAsString)
        for (entry in tempMultipliers) {
            val number = entry.key.toIntOrNull()
            val value = entry.value.toFloatOrNull()
            // An entry with a non-numeric side is skipped without affecting the other entries.
            if (number != null && value != null) {
                multipliers[number] = value
            }
        }
        return multipliers
    }

    /**
     * The cache time is read as a generic Number and converted with toLong, so config may store it
     * as either Int or Long.
     */
    override fun createApiConfiguration(): AppTemplateApplicationConfiguration.ApiConfiguration = AppTemplateApplicationConfiguration.ApiConfiguration
            .builder()
            .appName(ConfigValues.instance.read<String>(API_APP_NAME))
            .xOnetApp(ConfigValues.instance.read<String>(API_HEADER_X_ONET_APP))
            .url(ConfigValues.instance.read<String>(API_HOST))
            .configCacheTimeMillis(ConfigValues.instance.read<Number>(API_CONFIG_CACHE_TIME_MILLIS).toLong())
            .build()

    /**
     * Builds a new app configuration from current config values on each call. Numeric settings are
     * read as Number and narrowed with toInt or toLong, so config may store any numeric type; a
     * fractional value is truncated toward zero, e.g. 2.7 becomes 2. The application version code
     * is a fixed literal rather than a config value, while the version name is the string read at
     * construction.
     */
    override fun createAppConfiguration(): AppTemplateApplicationConfiguration.AppConfiguration {
        return AppTemplateApplicationConfiguration.AppConfiguration
                .builder()
                .commentsEnabled(ConfigValues.instance.read<Boolean>(COMMENTS_ENABLED))
                .commentsHoursToHide(ConfigValues.instance.read<Number>(COMMENTS_HOURS_TO_HIDE).toInt())
                .socialBarWithComments(ConfigValues.instance.read<Boolean>(SOCIAL_BAR_WITH_COMMENTS))
                .logoAppName(ConfigValues.instance.read<String>(LOGO_APP_NAME))
                .filterAuthors(ConfigValues.instance.read(FILTER_AUTHORS))
                .magazineListEnabled(ConfigValues.instance.read<Boolean>(MAGAZINE_LIST_ENABLED))
                .imageAuthorEnabled(ConfigValues.instance.read<Boolean>(IMAGE_AUTHOR_ENABLED))
                .copyrightNoteVertical(ConfigValues.instance.read<Boolean>(COPYRIGHT_NOTE_VERTICAL))
                .contentSourcesEnabled(ConfigValues.instance.read<Boolean>(CONTENT_SOURCES_ENABLED))
                .removeSchemeId(ConfigValues.instance.read<Boolean>(REMOVE_SCHEME_ID))
                .autoplayEnabled(ConfigValues.instance.read<Boolean>(AUTOPLAY_ENABLED))
                .subcategoriesEnabled(ConfigValues.instance.read<Boolean>(SUBCATEGORIES_ENABLED))
                .navigationLinksInInternalWebViewForApplications(ConfigValues.instance.read<Boolean>(NAVIGATION_LINKS_IN_INTERNAL_WEBVIEW_FOR_APPLICATIONS))
                .navigationLinksInInternalWebViewForOthers(ConfigValues.instance.read<Boolean>(NAVIGATION_LINKS_IN_INTERNAL_WEBVIEW_FOR_OTHERS))
                .pushEnabled(ConfigValues.instance.read<Boolean>(PUSH_ENABLED))
                .pushSettingsVisibleAtDrawer(ConfigValues.instance.read<Boolean>(PUSH_SETTINGS_VISIBLE_AT_DRAWER))
                .pushVersion(ConfigValues.instance.read<Number>(PUSH_VERSION).toInt())
                .pushOpenInOutsideBrowser(ConfigValues.instance.read<Boolean>(PUSH_OPEN_IN_OUTSIDE_BROWSER))
                .customTabsEnabled(ConfigValues.instance.read<Boolean>(CUSTOM_TABS_ENABLED))
                .nativeDetailWebViewEnabled(ConfigValues.instance.read<Boolean>(NATIVE_DETAIL_WEBVIEW_ENABLED))
                .openUrlRelatedArticlesInWeb(ConfigValues.instance.read<Boolean>(OPEN_URL_RELATED_ARTICLES_IN_WEB))
                .commentsProvider(ConfigValues.instance.read<Number>(COMMENTS_PROVIDER).toInt())
                .userAuthorizationEnabled(ConfigValues.instance.read<Boolean>(USER_AUTHORIZATION_ENABLED))
                .applicationName(ConfigValues.instance.read<String>(APP_NAME))
                .applicationVersion(appVersion)
                .detailClientSpecificDataKey(ConfigValues.instance.read<String>(DETAIL_CLIENT_SPECIFIC_DATA_KEY))
                .applicationVersionCode(8539)
                .audioPlayerEnabled(ConfigValues.instance.read<Boolean>(AUDIO_PLAYER_ENABLED))
                .is11LabsLogoVisible(ConfigValues.instance.read<Boolean>(AUDIO_PLAYER_11LABS_LOGO_VISIBLE))
                .isAudioEventTrackingEnabled(ConfigValues.instance.read<Boolean>(AUDIO_PLAYER_EVENT_TRACKING_ENABLED))
                .detailCacheMaxTimeInSeconds(ConfigValues.instance.read<Number>(DETAIL_CACHE_MAX_IN_SECONDS).toLong())
                .darkThemeEnabled(ConfigValues.instance.read<Boolean>(DARK_THEME_ENABLED))
                .paidIndicatorEnabled(ConfigValues.instance.read<Boolean>(PAID_INDICATOR_ENABLED))
                .searchEnabled(ConfigValues.instance.read<Boolean>(SEARCH_ENABLED))
                .searchTwoTabsEnabled(ConfigValues.instance.read<Boolean>(SEARCH_TWO_TABS_ENABLED))
                .showLogoOnToolbar(ConfigValues.instance.read<Boolean>(SHOW_LOGO_ON_TOOLBAR))
                .recommendedListId(ConfigValues.instance.read<String>(ADDITIONAL_DETAIL_LIST))
                .buySubscriptionButtonOnToolbar(ConfigValues.instance.read<Boolean>(BUY_SUBSCRIPTION_BUTTON_ON_TOOLBAR))
                .buySubscriptionFromLinkPattern(ConfigValues.instance.read(BUY_SUBSCRIPTION_LINK_PATTERNS))
                .nonUpdateableFunctionalitiesConfig(PaywallDefaults.premiumFeatures)
                .adultsViewEnabled(ConfigValues.instance.read<Boolean>(ADULT_VIEW_ENABLED))
                .numberOfTopItemsToShowForLockedArticle(ConfigValues.instance.read<Number>(NUMBER_OF_TOP_ITEMS_TO_SHOW_FOR_LOCKED_ARTICLE).toInt())
                .relatedLifestyleLimit(ConfigValues.instance.read<Number>(RELATED_LIFESTYLE_LIMIT).toInt())
                .relatedNormalLimit(ConfigValues.instance.read<Number>(RELATED_NORMAL_LIMIT).toInt())
                .copyrightCaptionEnabled(ConfigValues.instance.read<Boolean>(COPYRIGHT_VIEW_ENABLED))
                .listItemsBackgroundHighlightColor(PaywallDefaults.emptyItems)
                .defaultArea(ConfigValues.instance.read<String>(DEFAULT_AREA))
                .headerImageConfiguration(
                        ArticleConfiguration.ImageConfiguration
                                .builder()
                                .originalImageEnable(ConfigValues.instance.read<Boolean>(HEADER_ORIGINAL_IMAGE_ENABLE))
                                .dynamicImageAspectRatio(ConfigValues.instance.read<Boolean>(HEADER_IMAGE_DYNAMIC_IMAGE_ASPECT_RATIO))
                                .build())
                .tenantId(ConfigValues.instance.read<String>(TRACKING_TENANT_ID))
                .shouldUseUrlBasedPublicationId(ConfigValues.instance.read<Boolean>(TRACKING_SHOULD_USE_URL_BASED_PUBLICATION_ID))
                .relatedListDecorator(createRelatedSneakPeekListDecorator())
                .headingMultipliers(parseHeadingMultipliers(ConfigValues.instance.read<String>(HEADINGS_MULTIPLIERS)))
                .tagSpanDelegate(TagSpanDelegate())
                .webPagesUrlOpenMode(ConfigValues.instance.read<String>(WEB_PAGES_URL_OPEN_MODE).toWebPagesUrlOpenMode)
                .splashTimeoutInSeconds(ConfigValues.instance.read<Number>(SPLASH_TIMEOUT_IN_SECONDS).toInt())
                .disclaimerDescriptionsWithCodenames(getDisclaimerDescriptions())
                .paywallDialogMinHeight(ConfigValues.instance.read<Number>(PAYWALL_DIALOG_MIN_HEIGHT).toInt())
                .paywallDialogMaxHeightPercent(ConfigValues.instance.read<Number>(PAYWALL_DIALOG_MAX_HEIGHT_PERCENT).toInt())
                .webViewForcedArticleKinds(ConfigValues.instance.read(WEB_VIEW_FORCED_ARTICLE_KINDS))
                .build()
    }

    /**
     * Assembles the paywall configuration in three steps. It collects custom variables into a map,
     * then resolves the endpoint name to an enum and fails on an unknown name. Finally it reads
     * the remaining fields, using the resolved endpoint to derive the sandbox flag for the
     * resource lookups.
     */
    override fun createPianoConfiguration(): AppTemplateApplicationConfiguration.PianoConfiguration {
        val pianoCustomVariables: MutableMap<String, String> = HashMap()

        // List of keys with boolean variables (set true if marked)
        ConfigValues.instance.read<List<String>>(PIANO_CUSTOM_VARIABLES_LIST).forEach {
            // Every listed key gets the string "true"; a key listed twice just rewrites the same
            // entry.
            pianoCustomVariables[it] = "true"
        }

        // Single key for a variable.
        if (!TextUtils.isEmpty(ConfigValues.instance.read<String>(PIANO_UNLOCKED_ARTICLE_FLAG_SUPPORTED))) {
            // The config value here is the variable's name, not its value; for example a value of
            // "flagX" adds flagX=true. The emptiness check comes first, so an empty name never
            // becomes a map key.
            pianoCustomVariables[ConfigValues.instance.read<String>(PIANO_UNLOCKED_ARTICLE_FLAG_SUPPORTED)] = "true"
        }
        if (!TextUtils.isEmpty(ConfigValues.instance.read<String>(PIANO_CUSTOM_VARIABLE_AB_TESTS))) {
            // Written after the list entries, so if the list also names "ABTests", its "true" is
            // replaced by the configured string; the same holds for "DynamicConfig" below.
            pianoCustomVariables["ABTests"] = ConfigValues.instance.read<String>(PIANO_CUSTOM_VARIABLE_AB_TESTS)
        }

        if (!TextUtils.isEmpty(ConfigValues.instance.read<String>(PIANO_DYNAMIC_CONFIG))) {
            pianoCustomVariables["DynamicConfig"] = ConfigValues.instance.read<String>(PIANO_DYNAMIC_CONFIG)
        }

        val pianoEndpointString = ConfigValues.instance.read<String>(PIANO_ENDPOINT)
        // Matching is exact and case-sensitive, so "eu" or "Sandbox" reach the else branch. The
        // IllegalArgumentException then aborts the whole paywall configuration instead of falling
        // back to a default endpoint.
        val paywallEndpoint = when (pianoEndpointString) {
            "SANDBOX" -> PaywallConfiguration.Endpoint.SANDBOX
            "EU" -> PaywallConfiguration.Endpoint.EU
            "US" -> PaywallConfiguration.Endpoint.US
            else -> throw IllegalArgumentException("Unknown endpoint: $pianoEndpointString")
        }
        // Passed as the second argument to the two resource-id reads below; apart from the
        // endpoint field itself, this is the only use of the endpoint choice in this method.
        val sandboxFlag = paywallEndpoint == PaywallConfiguration.Endpoint.SANDBOX

        // functionalityResourcesIdMap always has exactly the two keys PREMIUM_CONTENT and NO_ADS,
        // whatever the lookups return, and the offline validity is widened to Long from a Number.
        return AppTemplateApplicationConfiguration.PianoConfiguration.builder()
                .endpoint(paywallEndpoint)
                .applicationId(ConfigValues.instance.read<String>(PIANO_APPLICATION_ID))
                .applicationVersionName(appVersion.getPaidContentVersion())
                .privateKey(ConfigValues.instance.read<String>(PIANO_PRIVATE_KEY))
                .sendUserData(ConfigValues.instance.read<Boolean>(PIANO_SEND_USER_DATA))
                .lockedArticleFlag(ConfigValues.instance.read<String>(PIANO_LOCKED_ARTICLE_FLAG))
                .unlockedArticleFlag(ConfigValues.instance.read<String>(PIANO_UNLOCKED_ARTICLE_FLAG))
                .customVariables(pianoCustomVariables)
                .apiHostPath(ConfigValues.instance.read<String>(PIANO_API_HOST))
                .authValue(ConfigValues.instance.read<String>(PIANO_AUTH_VALUE))
                .functionalityResourcesIdMap(hashMapOf(
                        "PREMIUM_CONTENT" to ConfigValues.instance.read(PIANO_PREMIUM_CONTENT_RESOURCES, sandboxFlag),
                        "NO_ADS" to ConfigValues.instance.read(PIANO_NO_ADS_RESOURCE, sandboxFlag)
                )
                )
                .reportPurchaseAsThirdPartyConversion(ConfigValues.instance.read<Boolean>(PIANO_REPORT_PURCHASE_AS_THIRD_PARTY_CONVERSION))
                .subscriptionOfflineValiditySeconds(ConfigValues.instance.read<Number>(PIANO_SUBSCRIPTION_OFFLINE_VALIDITY_SECONDS).toLong())
                .useCrossAppResourcesCheck(ConfigValues.instance.read<Boolean>(PIANO_CROSS_APP_RESOURCE_CHECK))
                .handleFakeUsers(ConfigValues.instance.read<Boolean>(PIANO_ENABLE_FAKE_USERS))
                .fakeUsersMigrationUrl(ConfigValues.instance.read<String>(PIANO_FAKE_USER_MIGRATION_HOST))
                .paywallSuccessPageEnabled(ConfigValues.instance.read<Boolean>(PAYWALL_SUCCESS_PAGE_ENABLED))
                .successPageCategoryName(ConfigValues.instance.read<String>(PAYWALL_SUCCESS_PAGE_CATEGORY_NAME))
                .shouldCheckDeviceLimit(ConfigValues.instance.read<Boolean>(SHOULD_CHECK_DEVICE_LIMIT))
                .deviceLimitHost(ConfigValues.instance.read<String>(DEVICE_LIMIT_HOST))
                .hardPaywallFlags(ConfigValues.instance.read(HARD_PAYWALL_FLAGS))
                .paywallTagName(ConfigValues.instance.read<String>(PAYWALL_TAG_NAME))
                .hardPaywallTagName(ConfigValues.instance.read<String>(HARD_PAYWALL_TAG_NAME))
                .c1xSiteId(ConfigValues.instance.read<String>(PIANO_C1X_SITE_ID))
                .appName(ConfigValues.instance.read<String>(PIANO_APP_NAME))
                .shouldReportWithRingTracking(ConfigValues.instance.read<Boolean>(PAYWALL_SHOULD_REPORT_WITH_RING_TRACKING))
                .build()
    }

    /**
     * Bucket and key are passed as read, with no emptiness check like the ones applied to the
     * paywall variables above.
     */
    override fun createOcdnConfiguration() = AppTemplateApplicationConfiguration.OcdnConfiguration
            .builder()
            .bucket(ConfigValues.instance.read<String>(OCDN_BUCKET))
            .key(ConfigValues.instance.read<String>(OCDN_KEY))
            .build()

    /**
     * The three comment identifiers are passed through unchanged; whether comments are enabled is
     * a separate flag set in createAppConfiguration.
     */
    override fun createCommentsConfiguration() = AppTemplateApplicationConfiguration.CommentsConfiguration
            .builder()
            .discussionPrefix(ConfigValues.instance.read<String>(COMMENTS_DISCUSSION_PREFIX))
            .categoryCode(ConfigValues.instance.read<String>(COMMENTS_CATEGORY_CODE))
            .portalCode(ConfigValues.instance.read<String>(COMMENTS_PORTAL_CODE))
            .build()

    /**
     * Returns a new AppAccount on each call, so a caller that needs a single shared account has to
     * keep the instance itself.
     */
    override fun createAppAccount(): Account = AppAccount()

    override fun createFacebookConfiguration(): FacebookConfiguration = FacebookConfiguration(ConfigValues.instance.read<String>(FACEBOOK_APP_ID))

    /**
     * All four limits and intervals are read as Number and narrowed to Int, so a fractional config
     * value is truncated toward zero.
     */
    override fun createBookmarksConfiguration() = AppTemplateApplicationConfiguration.BookmarksConfiguration
            .builder()
            .enabled(ConfigValues.instance.read<Boolean>(BOOKMARKS_ENABLED))
            .loginRequired(ConfigValues.instance.read<Boolean>(BOOKMARKS_LOGIN_REQUIRED))
            .bookmarksElementsPaginationLimit(ConfigValues.instance.read<Number>(BOOKMARKS_ELEMENTS_PAGINATION_LIMIT).toInt())
            .bookmarksElementsLimit(ConfigValues.instance.read<Number>(BOOKMARKS_ELEMENTS_LIMIT).toInt())
            .detailsCacheRefreshMinInterval(ConfigValues.instance.read<Number>(BOOKMARKS_DETAILS_CACHE_REFRESH_MIN_INTERVAL).toInt())
            .detailsCacheRefreshNoOlderThanInterval(ConfigValues.instance.read<Number>(BOOKMARKS_DETAILS_CACHE_REFRESH_NO_OLDER_THAN_INTERVAL).toInt())
            .build()

    override fun createCustomIntentHandler(): CustomIntentHandler = EmptyIntentHandler()

    override fun createListElementsInjectionConfiguration(): ListElementsInjectionConfiguration = LatestEditionInjectionConfig()

    /**
     * Declares no members of its own; it gives createAppAccount a class from this file to
     * instantiate.
     */
    class AppAccount : Account()

}
