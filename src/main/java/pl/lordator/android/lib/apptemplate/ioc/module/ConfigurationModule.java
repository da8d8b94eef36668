/*
 * Turns an AppTemplateApplication's configuration factories into Dagger bindings. The constructor
 * calls the application's create methods once and derives the sub-configurations from the
 * application and view configurations. Most nullable results go through private get helpers that
 * swap in an empty or default object, so fields marked @NonNull hold a value. @Provides methods
 * then hand out those fields: the @Singleton ones are cached by the component, while unscoped ones
 * run on every injection, and several of those build a new object or call the view configuration
 * again each time. String constants act as @Named qualifiers that tell apart bindings of the same
 * type.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.Provides;

import web.config.JsFunctionsProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.LifecycleDelegate;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProviderKt;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.CustomIntentHandler;
import pl.lordator.android.lib.apptemplate.configuration.CustomOnboardingActivity;
import pl.lordator.android.lib.apptemplate.configuration.EmptyIntentHandler;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateConfig;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushSettingsProviderFactory;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushServiceProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivityDecorator;
import pl.lordator.android.lib.apptemplate.view.activity.detail.EmptyDetailActivityDecorator;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdvertisementListAdder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.RelatedDataRendererFactory;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.mapper.CustomBlockModelMapper;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.lib.api.onet.OnetApiConfig;

/**
 * The constructor takes the application, so Dagger cannot create this module itself; an instance
 * must be built by hand and passed to the component.
 */
@dagger.Module
public class ConfigurationModule {

    /**
     * Qualifier for the String binding of the build type; the RemoteConfiguration provider asks
     * for it by the same name, and an unqualified String would not match.
     */
    public static final String BUILD_TYPE = "buildType";

    /**
     * Qualifier names for the three AdvertisementListProvider bindings; each needs its own name
     * because Dagger allows only one unqualified binding per type.
     */
    public static final String ADVERTISEMENT_LIST_PROVIDER = "advertisementListProvider";
    public static final String NATIVE_ADVERTISEMENT_LIST_PROVIDER = "nativeAdvertisementListProvider";
    public static final String ADVERTISEMENT_MAGAZINE_PROVIDER = "advertisementMagazineProvider";
    /**
     * Qualifiers for the two nullable RecyclerView.ItemDecoration bindings, one for lists and one
     * for navigation.
     */
    public static final String DECORATION_ITEM_LIST = "itemDecorationList";
    public static final String DECORATION_ITEM_NAVIGATION = "itemDecorationNavigation";
    /**
     * Qualifies the search SneakPeekListDecorator; the unqualified binding of the same type
     * returns the general decorator.
     */
    public static final String SEARCH_DECORATOR = "SEARCH_DECORATOR";
    @NonNull
    private final ListElementsInjectionConfiguration dailyneedsConfiguration;
    @NonNull
    private final AppTemplateAdvertisementConfiguration.Advertisement advertisement;

    @NonNull
    private final FacebookConfiguration facebook;

    @NonNull
    private final pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration.Player player;

    @NonNull
    private final AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner;

    @NonNull
    private final AppTemplateAdvertisementConfiguration.SplashBanner splashBanner;

    /**
     * May stay null when the application configuration supplies none;
     * providesCustomNavigationModels turns that into an empty list.
     */
    @Nullable
    private final List<CustomNavigationModel> customNavigationModels;
    @NonNull
    private final String buildType;
    @NonNull
    private final ArticleConfiguration.ArticleMapper articleMapper;
    @NonNull
    private final AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory;

    @NonNull
    private final AppTemplateViewConfiguration.AboutConfiguration aboutConfiguration;
    @Nullable
    private final RecyclerView.ItemDecoration listDecoration;
    @Nullable
    private final RecyclerView.ItemDecoration navigationListDecoration;
    @Nullable
    private final PushSettingsProvider pushSettingsProvider;

    @NonNull
    private final AppTemplateViewConfiguration viewConfiguration;
    @NonNull
    private final SneakPeekListDecorator sneakPeekListDecorator;
    @NonNull
    private final SneakPeekListDecorator searchSneakPeekListDecorator;
    @Nullable
    private final GdprConfiguration gdprConfiguration;
    @NonNull
    public final JsFunctionsProvider webViewJavaScriptFunctionsProvider;
    @NonNull
    private final AppTemplateApplicationConfiguration applicationConfiguration;
    @NonNull
    private final AppTemplateAnalyticsConfiguration analyticsConfiguration;
    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @NonNull
    private final AppTemplateApplicationConfiguration.ApiConfiguration apiConfiguration;
    @NonNull
    private final AppTemplateApplicationConfiguration.OcdnConfiguration ocdnConfiguration;
    @NonNull
    private final AppTemplateApplicationConfiguration.BookmarksConfiguration bookmarksConfiguration;
    @NonNull
    private final ViewOrderProvider viewOrderProvider;
    @NonNull
    private final ListStyle listStyle;
    @NonNull
    private final AppTemplateViewConfiguration.Social social;
    @NonNull
    private final AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod;
    @NonNull
    private final AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactory;
    @NonNull
    private final AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactory;
    @NonNull
    private final AppTemplateViewConfiguration.ListConfiguration listConfiguration;
    @NonNull
    private final DataRendererFactory dataRendererFactory;
    @NonNull
    private final CustomSectionRendererFactory customSectionRendererFactory;
    @NonNull
    private final MetaRendererFactory metaRendererFactory;
    @NonNull
    private final AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration;
    @NonNull
    private final AppTemplateViewConfiguration.DateMappers dateMappers;
    @NonNull
    private final PushLibrary pushLibrary;
    @NonNull
    private final PushServiceProvider pushServiceProvider;
    @Nullable
    private final CustomOnboardingActivity customOnBoarding;
    @NonNull
    private final CustomBlockModelMapper customBlockModelMapper;
    @NonNull
    private final AppTemplatePlayerConfiguration playerConfiguration;
    @NonNull
    private final AppTemplateConfig appTemplateConfig;
    @NonNull
    private final AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration;

    /**
     * Runs each application create call once and keeps the results in final fields, so later
     * provider calls return the same objects whatever their scope. Order matters where one value
     * derives from another: applicationConfiguration and viewConfiguration must be assigned before
     * the lines that call into them, and appConfiguration before viewOrderProvider, which receives
     * it.
     */
    public ConfigurationModule(@NonNull AppTemplateApplication appTemplateApplication) {
        applicationConfiguration = appTemplateApplication.createApplicationConfiguration();
        // The advertisement configuration stays a local variable; only its advertisement,
        // sponsoring banner and splash banner products are kept.
        AppTemplateAdvertisementConfiguration advertisementConfiguration = appTemplateApplication.createAdvertisementConfiguration();
        analyticsConfiguration = appTemplateApplication.createAnalyticsConfiguration();
        playerConfiguration = appTemplateApplication.createAppTemplatePlayerConfiguration();
        appTemplateConfig = appTemplateApplication.createAppTemplateConfig();
        viewConfiguration = appTemplateApplication.createViewConfiguration();
        // Build type, app, API, OCDN, Piano and bookmarks settings all come from the application
        // configuration created just above.
        buildType = applicationConfiguration.getBuildType();
        appConfiguration = applicationConfiguration.createAppConfiguration();
        apiConfiguration = applicationConfiguration.createApiConfiguration();
        ocdnConfiguration = applicationConfiguration.createOcdnConfiguration();
        pianoConfiguration = applicationConfiguration.createPianoConfiguration();
        bookmarksConfiguration = applicationConfiguration.createBookmarksConfiguration();
        // Uses the application's base context, whereas the push settings fallback below uses the
        // application context.
        customNavigationModels = applicationConfiguration.createCustomNavigation(appTemplateApplication.getBaseContext());
        facebook = applicationConfiguration.createFacebookConfiguration();
        dailyneedsConfiguration = applicationConfiguration.createListElementsInjectionConfiguration();
        advertisement = advertisementConfiguration.createAdvertisement();
        gdprConfiguration = appTemplateApplication.createGdprConfiguration();
        // The player is derived from playerConfiguration, so that field must be set first; the
        // configuration is kept too, for its own binding.
        player = playerConfiguration.createPlayer();

        sponsoringBanner = advertisementConfiguration.createSponsoringBanner();
        splashBanner = advertisementConfiguration.createSplashBanner();
        // Each view element comes from the view configuration and passes through a get helper. For
        // example, a null createListStyle() result becomes ListStyle.builder().build(), and a null
        // createArticleMapper() becomes the identity mapper.
        viewOrderProvider = getViewOrderProvider(viewConfiguration.createViewOrderProvider(appConfiguration));
        listStyle = getListStyle(viewConfiguration.createListStyle());
        social = getSocial(viewConfiguration.createSocial());
        extraButtonMethod = getExtraButtonMethod(viewConfiguration.createExtraButtonMethod());
        listArticleOpenerFactory = getArticleOpenerFactory(viewConfiguration.createListArticleOpenerFactory());
        relatedArticleOpenerFactory = getRelatedArticleOpenerFactory(viewConfiguration.createRelatedArticleOpenerFactory());
        articleFilterFactory = getArticleFilterFactory(viewConfiguration.createArticleFilterFactory());
        listConfiguration = getListConfiguration(viewConfiguration.createListConfiguration());
        dataRendererFactory = getDataRendererFactory(viewConfiguration.createDataRendererFactory());
        customSectionRendererFactory = getCustomSectionRendererFactory(viewConfiguration.createCustomSectionRendererFactory());
        metaRendererFactory = getMetaRendererFactory(viewConfiguration.createMetaRendererFactory());
        articleMapper = getArticleMapper(viewConfiguration.createArticleMapper());
        toolbarConfiguration = getToolbarConfiguration(viewConfiguration.createToolbarConfiguration());
        aboutConfiguration = getAboutConfiguration(viewConfiguration.createAboutConfiguration());
        dateMappers = getDateMappers(viewConfiguration.createDateMappers());
        listDecoration = viewConfiguration.createListItemDecorator();
        navigationListDecoration = viewConfiguration.createNavigationListItemDecorator();
        pushSettingsProvider = getPushSettingsProvider(appTemplateApplication.getApplicationContext(), viewConfiguration.createPushSettingsProvider());
        // Push library, push service provider and GDPR configuration come straight from the
        // application, not from its configuration objects, and have no fallback.
        pushLibrary = appTemplateApplication.createPushConfiguration();
        pushServiceProvider = appTemplateApplication.createPushServiceProvider();
        customOnBoarding = applicationConfiguration.createCustomOnBoarding();
        // These are two separate decorators: the first backs the unqualified
        // SneakPeekListDecorator binding, the second the SEARCH_DECORATOR one.
        sneakPeekListDecorator = applicationConfiguration.createSneakPeekListDecorator();
        searchSneakPeekListDecorator = applicationConfiguration.createSearchSneakPeekListDecorator();
        customBlockModelMapper = applicationConfiguration.createCustomBlockModelMapper();
        webViewJavaScriptFunctionsProvider = applicationConfiguration.createWebViewJavaScriptFunctionsProvider();
    }

    /**
     * A plain query for callers that hold the module, outside the injection graph; it reads the
     * flag from the app configuration built in the constructor.
     */
    public boolean isDarkThemeEnabled() {
        return appConfiguration.isDarkThemeEnabled();
    }

    /**
     * Receives the application configuration from the graph, where
     * providesApplicationConfiguration resolves it to the field set in the constructor. Because of
     * the singleton scope, createBookmarks runs at most once per component.
     */
    @Provides
    @Singleton
    public Bookmarks provideBookmarks(@NonNull AppTemplateApplicationConfiguration appTemplateApplicationConfiguration) {
        return appTemplateApplicationConfiguration.createBookmarks();
    }

    /**
     * Same pattern as provideBookmarks: the application configuration creates the lifecycle
     * delegate, and the component caches it.
     */
    @Provides
    @Singleton
    public LifecycleDelegate provideLifecycleDelegate(@NonNull AppTemplateApplicationConfiguration appTemplateApplicationConfiguration) {
        return appTemplateApplicationConfiguration.createLifecycleDelegate();
    }

    // Default article mapper: leaves the model unchanged
    private static ArticleModel identityArticleModel(ArticleModel model) {
        return model;
    }

    /**
     * Unscoped and nullable: returns the stored decoration, possibly null, on every injection.
     */
    @Provides
    @Named(DECORATION_ITEM_LIST)
    @Nullable
    public RecyclerView.ItemDecoration provideListDecoration() {
        return listDecoration;
    }

    @Provides
    @Named(DECORATION_ITEM_NAVIGATION)
    @Nullable
    public RecyclerView.ItemDecoration provideNavigationListDecoration() {
        return navigationListDecoration;
    }

    /**
     * Unscoped, but it returns the provider field built in the constructor, so every consumer
     * shares one provider.
     */
    @Provides
    public PushSettingsProvider providePushSettingsProvider() {
        return pushSettingsProvider;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.AboutConfiguration providesAboutConfiguration() {
        return aboutConfiguration;
    }

    /**
     * The source is chosen by Injector.isInitialized() at the moment of the first request. The
     * singleton scope then fixes that outcome for the component, even if the flag changes later.
     */
    @Provides
    @Singleton
    public Account providesAccount(@NonNull pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration appTemplateApplicationConfiguration) {
        if (pl.lordator.android.lib.apptemplate.ioc.Injector.isInitialized()) {
            return appTemplateApplicationConfiguration.createAppAccount();
        }
        // Fallback is an anonymous Account that overrides nothing.
        return new Account() {
        };
    }

    @Provides
    @Singleton
    public pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.Advertisement providesAdvertisement() {
        return advertisement;
    }

    /**
     * Picks the list advertisement provider: the advertisement's own provider when both exist,
     * otherwise a new BaseAdvertisementListProvider. The privacy wrapper and the advertisement are
     * then set on whichever was chosen, so a custom provider gets them as well.
     */
    @Provides
    @Named(ADVERTISEMENT_LIST_PROVIDER)
    @Singleton
    public AdvertisementListProvider providesAdvertisementListDecorator(pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.Advertisement advertisement, PrivacyWrapper privacyWrapper) {
        AdvertisementListProvider advertisementListProvider;
        if (advertisement != null && advertisement.getAdvertisementListProvider() != null) {
            advertisementListProvider = advertisement.getAdvertisementListProvider();
        } else {
            advertisementListProvider = new pl.lordator.android.lib.apptemplate.view.fragment.news.BaseAdvertisementListProvider();
        }
        if (advertisementListProvider != null) {
            advertisementListProvider.setPrivacyWrapper(privacyWrapper);
            advertisementListProvider.setAdvertisement(advertisement);
        }
        return advertisementListProvider;
    }

    /**
     * Same selection as the list provider, but using the advertisement's magazine provider and
     * BaseAdvertisementMagazineProvider as the fallback.
     */
    @Provides
    @Named(ADVERTISEMENT_MAGAZINE_PROVIDER)
    @Singleton
    public AdvertisementListProvider providesAdvertisementMagazineDecorator(pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.Advertisement advertisement, PrivacyWrapper privacyWrapper) {
        AdvertisementListProvider advertisementMagazineProvider;
        // getAdvertisementMagazineProvider is called twice, once for the null check and once for
        // the value, so it should return the same object both times.
        if (advertisement != null && advertisement.getAdvertisementMagazineProvider() != null) {
            advertisementMagazineProvider = advertisement.getAdvertisementMagazineProvider();
        } else {
            advertisementMagazineProvider = new pl.lordator.android.lib.apptemplate.view.fragment.magazine.BaseAdvertisementMagazineProvider();
        }
        if (advertisementMagazineProvider != null) {
            advertisementMagazineProvider.setPrivacyWrapper(privacyWrapper);
            advertisementMagazineProvider.setAdvertisement(advertisement);
        }
        return advertisementMagazineProvider;
    }

    /**
     * Plain singleton accessors like this one return a field set in the constructor; they return
     * the same object on every call even without the cache.
     */
    @Provides
    @Singleton
    public pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration providesAnalyticsConfiguration() {
        return analyticsConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.ApiConfiguration providesApiConfiguration() {
        return apiConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.AppConfiguration providesAppConfiguration() {
        return appConfiguration;
    }

    @Provides
    @Singleton
    public pl.lordator.android.lib.apptemplate.internal.AppTemplateConfig providesAppTemplateConfig() {
        return appTemplateConfig;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration providesApplicationConfiguration() {
        return applicationConfiguration;
    }

    /**
     * Reuses the DateMapper binding by casting it. The cast works only when the chosen mapper,
     * custom or DefaultDateMapper, also implements ArticleDateMapper; otherwise it throws
     * ClassCastException.
     */
    @Provides
    @Singleton
    public ArticleDateMapper providesArticleDateMapper(@NonNull DateMapper dateMapper) {
        return (ArticleDateMapper) dateMapper;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ArticleFilterFactory providesArticleFilterFactory() {
        return articleFilterFactory;
    }

    @Provides
    @Singleton
    public ArticleConfiguration.ArticleMapper providesArticleMapper() {
        return articleMapper;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ListArticleOpenerFactory providesArticleOpenerFactory() {
        return listArticleOpenerFactory;
    }

    @Provides
    @Singleton
    public pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.BookmarksConfiguration providesBookmarksConfiguration() {
        return bookmarksConfiguration;
    }

    /**
     * The build type string read from the application configuration, exposed under BUILD_TYPE so
     * it does not clash with other String bindings.
     */
    @Provides
    @Singleton
    @Named(BUILD_TYPE)
    public String providesBuildType() {
        return buildType;
    }

    @Provides
    @Singleton
    public CustomBlockModelMapper providesCustomBlockModelMapper() {
        return customBlockModelMapper;
    }

    /**
     * Same gate as providesAccount: the application configuration's handler when
     * Injector.isInitialized() is true, otherwise an EmptyIntentHandler. The choice is fixed after
     * the first request.
     */
    @Provides
    @Singleton
    public CustomIntentHandler providesCustomIntentHandler(AppTemplateApplicationConfiguration configuration) {
        if (pl.lordator.android.lib.apptemplate.ioc.Injector.isInitialized()) {
            return configuration.createCustomIntentHandler();
        }
        return new EmptyIntentHandler();
    }

    /**
     * Turns null into a new empty ArrayList and replaces an empty configured list with a new one
     * as well; a non-empty list is returned itself rather than copied.
     */
    @Provides
    @Singleton
    public List<CustomNavigationModel> providesCustomNavigationModels() {
        return customNavigationModels == null || customNavigationModels.isEmpty() ?
                new ArrayList<>() :
                customNavigationModels;

    }

    @Provides
    @Singleton
    public CustomSectionRendererFactory providesCustomSectionRendererFactory() {
        return customSectionRendererFactory;
    }

    /**
     * Unscoped with no fallback: each injection calls createCustomSectionViewProvider again and
     * may receive null.
     */
    @Provides
    @Nullable
    public CustomSectionViewProvider providesCustomSectionViewProvider() {
        return viewConfiguration.createCustomSectionViewProvider();
    }

    @Provides
    @Singleton
    public pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration providesDailyneedsConfiguration() {
        return dailyneedsConfiguration;
    }

    @Provides
    @Singleton
    public DataRendererFactory providesDataRendererFactory() {
        return dataRendererFactory;
    }

    /**
     * Uses the mapper inside DateMappers when one is set, otherwise a DefaultDateMapper built from
     * the context and the pattern "yyyy-MM-dd HH:mm:ssZ". The DateMappers argument comes from
     * providesDateMappers, which getDateMappers keeps non-null.
     */
    @Provides
    @Singleton
    public DateMapper providesDateMapper(@NonNull Context context, @NonNull AppTemplateViewConfiguration.DateMappers datemappers) {
        return datemappers.getDateMapper() != null ?
                datemappers.getDateMapper() :
                new pl.lordator.android.lib.apptemplate.mapper.DefaultDateMapper(context, "yyyy-MM-dd HH:mm:ssZ");
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.DateMappers providesDateMappers() {
        return dateMappers;
    }

    /**
     * Unscoped: each injection asks the view configuration for a decorator, and when it returns
     * null a new EmptyDetailActivityDecorator is created.
     */
    @Provides
    public DetailActivityDecorator providesDetailActivityDecorator() {
        return getDetailActivityDecorator(viewConfiguration.createDetailActivityDecorator());
    }

    /**
     * Unscoped, so every injection constructs a new DfpAdProvider from the context, the singleton
     * advertisement and the Account binding.
     */
    @Provides
    public DfpAdProvider providesDfpAdProvider(@NonNull Context context,
                                        @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                                        Account account) {
        return new DfpAdProvider(context, advertisement, account);
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ExtraButtonMethod providesExtraButtonMethod() {
        return extraButtonMethod;
    }

    @Provides
    @Singleton
    public FacebookConfiguration providesFacebook() {
        return facebook;
    }

    @Provides
    @Singleton
    public GdprConfiguration providesGdpr() {
        return gdprConfiguration;
    }

    /**
     * The event API and the Gemius object are created on first request rather than in the
     * constructor, and the singleton scope then caches them.
     */
    @Provides
    @Singleton
    public AppTemplateAnalyticsConfiguration.AppEventApi providesEventsApi() {
        return analyticsConfiguration.createAppEventApi();
    }

    @Provides
    @Singleton
    public AppTemplateAnalyticsConfiguration.Gemius providesGemius() {
        return analyticsConfiguration.createGemius();
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ListConfiguration providesListConfiguration() {
        return listConfiguration;
    }

    @Provides
    @Singleton
    public ListStyle providesListStyle() {
        return listStyle;
    }

    @Provides
    @Singleton
    public MetaRendererFactory providesMetaRendererFactory() {
        return metaRendererFactory;
    }

    /**
     * Unqualified SneakPeekListDecorator binding; the search variant is bound separately under
     * SEARCH_DECORATOR.
     */
    @Provides
    @Singleton
    public SneakPeekListDecorator providesModificationConfiguration() {
        return sneakPeekListDecorator;
    }

    /**
     * Chooses the native ads provider, checking in this order. If the advertisement reports native
     * ads disabled, the shared EMPTY_PROVIDER is used even when a custom provider is set.
     * Otherwise the advertisement's own native provider is used if present, and failing that a new
     * NativeAdvertisementListAdder. A null advertisement skips both checks and gets the adder.
     */
    @Provides
    @Named(NATIVE_ADVERTISEMENT_LIST_PROVIDER)
    @Singleton
    public AdvertisementListProvider providesNativeAdvertisementListDecorator(pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.Advertisement advertisement, PrivacyWrapper privacyWrapper) {
        AdvertisementListProvider nativeAdvertisementListProvider;
        if (advertisement != null && !advertisement.isNativeAdsEnabled()) {
            nativeAdvertisementListProvider = AdvertisementListProviderKt.EMPTY_PROVIDER;
        } else if (advertisement != null && advertisement.getNativeAdvertisementListProvider() != null) {
            nativeAdvertisementListProvider = advertisement.getNativeAdvertisementListProvider();
        } else {
            nativeAdvertisementListProvider = new NativeAdvertisementListAdder();
        }

        // The privacy wrapper and the advertisement are set on whichever provider was chosen,
        // including the shared EMPTY_PROVIDER object.
        if (nativeAdvertisementListProvider != null) {
            nativeAdvertisementListProvider.setPrivacyWrapper(privacyWrapper);
            nativeAdvertisementListProvider.setAdvertisement(advertisement);
        }
        return nativeAdvertisementListProvider;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.OcdnConfiguration providesOcdnConfiguration() {
        return ocdnConfiguration;
    }

    @Provides
    @Nullable
    public CustomOnboardingActivity providesOnBoardingAdditionalStep() {
        return customOnBoarding;
    }

    /**
     * Unscoped: builds a new OnetApiConfig on each injection. It combines the URL and app name
     * from the API configuration with the version and the detail client-specific data key from the
     * app configuration.
     */
    @Provides
    public OnetApiConfig providesOnetApiConfig() {
        OnetApiConfig config = new OnetApiConfig();
        config.setUrl(apiConfiguration.getUrl());
        config.setAppName(apiConfiguration.getAppName());
        config.setAppVersion(appConfiguration.getApplicationVersion());
        config.setDetailClientSpecificDataKey(appConfiguration.getDetailClientSpecificDataKey());
        return config;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.PianoConfiguration providesPianoConfiguration() {
        return pianoConfiguration;
    }

    @Provides
    @Singleton
    public pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration.Player providesPlayer() {
        return player;
    }

    @Provides
    @Singleton
    public PushLibrary providesPushLibrary() {
        return pushLibrary;
    }

    @Provides
    @Singleton
    public PushServiceProvider providesPushServiceProvider() {
        return pushServiceProvider;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.RelatedArticleOpenerFactory providesRelatedArticleOpenerFactory() {
        return relatedArticleOpenerFactory;
    }

    /**
     * Calls createDataRendererFactory again instead of reusing dataRendererFactory, so the EMPTY
     * fallback is skipped and null can come back. Being unscoped, it makes this call on every
     * injection.
     */
    @Provides
    @Nullable
    public RelatedDataRendererFactory providesRelatedDataRendererFactory() {
        return viewConfiguration.createDataRendererFactory();
    }

    /**
     * All three inputs come from this module's own bindings, so the RemoteConfiguration is built
     * from the values captured in the constructor.
     */
    @Provides
    @Singleton
    public RemoteConfiguration providesRemoteConfiguration(
            AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
            AppTemplateConfig appTemplateConfig,
            @Named(BUILD_TYPE) String buildType) {
        return new RemoteConfiguration(appConfiguration, appTemplateConfig, buildType);
    }

    @Provides
    @Named(SEARCH_DECORATOR)
    @Singleton
    public SneakPeekListDecorator providesSearchModificationConfiguration() {
        return searchSneakPeekListDecorator;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.Social providesSocial() {
        return social;
    }

    @Provides
    @Singleton
    public pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.SplashBanner providesSplashBanner() {
        return splashBanner;
    }

    @Provides
    @Singleton
    public pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.SponsoringBanner providesSponsoringBanner() {
        return sponsoringBanner;
    }

    /**
     * Unscoped: asks the view configuration each time and substitutes the shared EMPTY decorator
     * for null.
     */
    @Provides
    public SubcategoryActivity.SubcategoryActivityDecorator providesSubcategoryActivityDecorator() {
        return getSubcategoryActivityDecorator(viewConfiguration.createSubcategoryActivityDecorator());
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ToolbarConfiguration providesToolbarConfiguration() {
        return toolbarConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration providesViewConfiguration() {
        return viewConfiguration;
    }

    @Provides
    @Singleton
    public ViewOrderProvider providesViewOrderProvider() {
        return viewOrderProvider;
    }

    /**
     * Same pattern written inline: a null web activity decorator from the view configuration is
     * replaced by WebActivityDecorator.EMPTY.
     */
    @Provides
    public WebViewActivity.WebActivityDecorator providesWebActivityDecorator() {
        WebViewActivity.WebActivityDecorator decorator = viewConfiguration.createWebActivityDecorator();
        return decorator == null ? WebViewActivity.WebActivityDecorator.EMPTY : decorator;
    }

    /**
     * The private get helpers below share one rule: return the argument when it is non-null,
     * otherwise a default. The default is a shared constant such as DEFAULT or EMPTY, a builder
     * with no settings, or a newly created object. They run in the constructor, except the two
     * decorator helpers, which are used by unscoped providers.
     */
    @NonNull
    private AppTemplateViewConfiguration.AboutConfiguration getAboutConfiguration(@Nullable AppTemplateViewConfiguration.AboutConfiguration aboutConfiguration) {
        return aboutConfiguration != null ? aboutConfiguration : AppTemplateViewConfiguration.AboutConfiguration.builder().build();
    }

    @NonNull
    private AppTemplateViewConfiguration.ArticleFilterFactory getArticleFilterFactory(@Nullable AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory) {
        return articleFilterFactory != null ? articleFilterFactory : AppTemplateViewConfiguration.ArticleFilterFactory.DEFAULT;
    }

    @NonNull
    private ArticleConfiguration.ArticleMapper getArticleMapper(@Nullable ArticleConfiguration.ArticleMapper articleMapper) {
        // Falls back to a method reference to identityArticleModel, so mapping an article returns
        // the same model.
        return articleMapper != null ? articleMapper : ConfigurationModule::identityArticleModel;
    }

    @NonNull
    private AppTemplateViewConfiguration.ListArticleOpenerFactory getArticleOpenerFactory(@Nullable AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactory) {
        return listArticleOpenerFactory != null ? listArticleOpenerFactory : AppTemplateViewConfiguration.ListArticleOpenerFactory.EMPTY;
    }

    @NonNull
    private CustomSectionRendererFactory getCustomSectionRendererFactory(@Nullable CustomSectionRendererFactory customSectionRendererFactory) {
        // Unlike most fallbacks here, this creates a new EmptyCustomSectionRendererFactory instead
        // of reusing a constant; it runs once, in the constructor.
        return customSectionRendererFactory != null ? customSectionRendererFactory : new EmptyCustomSectionRendererFactory();
    }

    @NonNull
    private DataRendererFactory getDataRendererFactory(@Nullable DataRendererFactory dataRendererFactory) {
        return dataRendererFactory != null ? dataRendererFactory : DataRendererFactory.EMPTY;
    }

    @NonNull
    private AppTemplateViewConfiguration.DateMappers getDateMappers(@Nullable AppTemplateViewConfiguration.DateMappers dateMappers) {
        return dateMappers != null ? dateMappers : AppTemplateViewConfiguration.DateMappers.builder().build();
    }

    @NonNull
    private DetailActivityDecorator getDetailActivityDecorator(@Nullable DetailActivityDecorator decorator) {
        return decorator == null ? new EmptyDetailActivityDecorator() : decorator;
    }

    @NonNull
    private AppTemplateViewConfiguration.ExtraButtonMethod getExtraButtonMethod(@Nullable AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod) {
        return extraButtonMethod != null ? extraButtonMethod : AppTemplateViewConfiguration.ExtraButtonMethod.EMPTY;
    }

    @NonNull
    private AppTemplateViewConfiguration.ListConfiguration getListConfiguration(@Nullable AppTemplateViewConfiguration.ListConfiguration relatedListConfiguration) {
        return relatedListConfiguration != null ? relatedListConfiguration : AppTemplateViewConfiguration.ListConfiguration.builder().build();
    }

    @NonNull
    private ListStyle getListStyle(@Nullable ListStyle listStyle) {
        return listStyle != null ? listStyle : ListStyle.builder().build();
    }

    @NonNull
    private MetaRendererFactory getMetaRendererFactory(@Nullable MetaRendererFactory metaRendererFactory) {
        return metaRendererFactory != null ? metaRendererFactory : MetaRendererFactory.EMPTY;
    }

    @NonNull
    private PushSettingsProvider getPushSettingsProvider(@NonNull Context context, @Nullable PushSettingsProvider pushSettingsProvider) {
        // The fallback provider comes from AppTemplatePushSettingsProviderFactory, created with
        // the application context that the constructor passes in.
        return pushSettingsProvider != null ? pushSettingsProvider : AppTemplatePushSettingsProviderFactory.INSTANCE.create(context);
    }

    @NonNull
    private AppTemplateViewConfiguration.RelatedArticleOpenerFactory getRelatedArticleOpenerFactory(@Nullable AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactory) {
        return relatedArticleOpenerFactory != null ? relatedArticleOpenerFactory : AppTemplateViewConfiguration.RelatedArticleOpenerFactory.EMPTY;
    }

    @NonNull
    private AppTemplateViewConfiguration.Social getSocial(@Nullable AppTemplateViewConfiguration.Social social) {
        return social != null ? social : AppTemplateViewConfiguration.Social.builder().build();
    }

    @NonNull
    private SubcategoryActivity.SubcategoryActivityDecorator getSubcategoryActivityDecorator(@Nullable SubcategoryActivity.SubcategoryActivityDecorator decorator) {
        return decorator == null ? SubcategoryActivity.SubcategoryActivityDecorator.EMPTY : decorator;
    }

    @NonNull
    private AppTemplateViewConfiguration.ToolbarConfiguration getToolbarConfiguration(@Nullable AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration) {
        return toolbarConfiguration != null ? toolbarConfiguration : AppTemplateViewConfiguration.ToolbarConfiguration.builder().build();
    }

    /**
     * ViewOrderProvider.DEFAULT is used when the view configuration, given the app configuration,
     * returns null.
     */
    @NonNull
    private ViewOrderProvider getViewOrderProvider(@Nullable ViewOrderProvider viewOrderProvider) {
        return viewOrderProvider != null ? viewOrderProvider : ViewOrderProvider.DEFAULT;
    }
}
