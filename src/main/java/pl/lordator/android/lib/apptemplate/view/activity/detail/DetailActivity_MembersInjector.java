/*
 * Fills the dependency fields of a DetailActivity from thirty-four providers held by one reusable
 * injector. The injector is built through either create overload; the typed one first adapts each
 * javax.inject.Provider with Providers.asDaggerProvider. injectMembers then takes one value from
 * each provider and hands it to the matching static inject method, which stores it straight into
 * the activity's field. audioController alone is delivered as a Lazy, so its provider is not
 * consulted during injection. The static setters can also be called one at a time, which is why
 * each writes a single field and checks nothing.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerContextMenuHandler;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectUrlPresenter;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailActivityPresenter;
import pl.lordator.android.lib.domain.onet.repository.BookmarkRepository;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Implements Dagger's MembersInjector contract: one instance keeps its providers for its whole
 * life and may inject any number of DetailActivity objects, calling get afresh on the non-lazy
 * providers for each one.
 */
public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {

  /**
   * The provider fields are declared alphabetically but filled in constructor parameter order. All
   * are raw dagger.internal.Provider, so the element type of each is known only from the matching
   * cast in injectMembers.
   */
  private final dagger.internal.Provider accountProvider;

  private final dagger.internal.Provider adsManagerProvider;

  private final dagger.internal.Provider appConfigurationProvider;

  private final dagger.internal.Provider articleBridgeProvider;

  private final dagger.internal.Provider articleFilterFactoryProvider;

  private final dagger.internal.Provider articleTagFinderProvider;

  /**
   * Unlike the other fields, this provider is never asked for a value inside injectMembers; it is
   * wrapped by DoubleCheck.lazy, and the activity decides when, if ever, get is called.
   */
  private final dagger.internal.Provider audioControllerProvider;

  private final dagger.internal.Provider audioPlayerContextMenuHandlerProvider;

  private final dagger.internal.Provider audioPlayerProvider;

  private final dagger.internal.Provider bookmarkRepositoryProvider;

  private final dagger.internal.Provider bookmarksConfigurationProvider;

  private final dagger.internal.Provider bookmarksProvider;

  private final dagger.internal.Provider deepLinkNavigatorProvider;

  private final dagger.internal.Provider detailActivityDecoratorProvider;

  private final dagger.internal.Provider detailAppEventsReporterProvider;

  private final dagger.internal.Provider detailPresenterProvider;

  private final dagger.internal.Provider detailsModelMapperProvider;

  private final dagger.internal.Provider extraButtonMethodProvider;

  private final dagger.internal.Provider fabControllerProvider;

  private final dagger.internal.Provider facebookCommentsProvider;

  private final dagger.internal.Provider fetchControllerProvider;

  private final dagger.internal.Provider flingGestureDetectorProvider;

  private final dagger.internal.Provider frescoConfigurationControllerProvider;

  private final dagger.internal.Provider genericComposerManagerProvider;

  private final dagger.internal.Provider mainUrlHandlerProvider;

  private final dagger.internal.Provider onetAnalyticsProvider;

  private final dagger.internal.Provider paywallAnalyticsProvider;

  private final dagger.internal.Provider paywallManagerProvider;

  private final dagger.internal.Provider paywallProvider;

  private final dagger.internal.Provider pianoConfigurationProvider;

  private final dagger.internal.Provider redirectUrlPresenterProvider;

  private final dagger.internal.Provider relatedArticleOpenerFactoryProvider;

  private final dagger.internal.Provider remoteConfigurationProvider;

  private final dagger.internal.Provider subscriptionPresenterProvider;

  /**
   * Stores each provider as given, with no null checks; a null for any provider except
   * audioControllerProvider fails later with a NullPointerException, when injectMembers calls get
   * on it. Parameters are positional and share one raw type, so passing two in swapped order still
   * compiles: the mismatch shows up as a ClassCastException in injectMembers if the returned value
   * cannot be cast, or as a wrongly filled field if it can.
   */
  public DetailActivity_MembersInjector(dagger.internal.Provider detailPresenterProvider, dagger.internal.Provider redirectUrlPresenterProvider, dagger.internal.Provider subscriptionPresenterProvider, dagger.internal.Provider fabControllerProvider, dagger.internal.Provider onetAnalyticsProvider, dagger.internal.Provider paywallAnalyticsProvider, dagger.internal.Provider flingGestureDetectorProvider, dagger.internal.Provider audioPlayerContextMenuHandlerProvider, dagger.internal.Provider audioPlayerProvider, dagger.internal.Provider detailsModelMapperProvider, dagger.internal.Provider extraButtonMethodProvider, dagger.internal.Provider detailActivityDecoratorProvider, dagger.internal.Provider appConfigurationProvider, dagger.internal.Provider bookmarksConfigurationProvider, dagger.internal.Provider remoteConfigurationProvider, dagger.internal.Provider fetchControllerProvider, dagger.internal.Provider facebookCommentsProvider, dagger.internal.Provider audioControllerProvider, dagger.internal.Provider relatedArticleOpenerFactoryProvider, dagger.internal.Provider accountProvider, dagger.internal.Provider paywallManagerProvider, dagger.internal.Provider adsManagerProvider, dagger.internal.Provider articleBridgeProvider, dagger.internal.Provider articleFilterFactoryProvider, dagger.internal.Provider paywallProvider, dagger.internal.Provider articleTagFinderProvider, dagger.internal.Provider pianoConfigurationProvider, dagger.internal.Provider bookmarkRepositoryProvider, dagger.internal.Provider bookmarksProvider, dagger.internal.Provider mainUrlHandlerProvider, dagger.internal.Provider genericComposerManagerProvider, dagger.internal.Provider deepLinkNavigatorProvider, dagger.internal.Provider frescoConfigurationControllerProvider, dagger.internal.Provider detailAppEventsReporterProvider) {
    // Assignments follow parameter order, not field declaration order; each provider is kept for
    // the life of the injector and reused on every injectMembers call.
    this.detailPresenterProvider = detailPresenterProvider;
    this.redirectUrlPresenterProvider = redirectUrlPresenterProvider;
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
    this.fabControllerProvider = fabControllerProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.flingGestureDetectorProvider = flingGestureDetectorProvider;
    this.audioPlayerContextMenuHandlerProvider = audioPlayerContextMenuHandlerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.detailsModelMapperProvider = detailsModelMapperProvider;
    this.extraButtonMethodProvider = extraButtonMethodProvider;
    this.detailActivityDecoratorProvider = detailActivityDecoratorProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.bookmarksConfigurationProvider = bookmarksConfigurationProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.fetchControllerProvider = fetchControllerProvider;
    this.facebookCommentsProvider = facebookCommentsProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.relatedArticleOpenerFactoryProvider = relatedArticleOpenerFactoryProvider;
    this.accountProvider = accountProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.articleFilterFactoryProvider = articleFilterFactoryProvider;
    this.paywallProvider = paywallProvider;
    this.articleTagFinderProvider = articleTagFinderProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.bookmarksProvider = bookmarksProvider;
    this.mainUrlHandlerProvider = mainUrlHandlerProvider;
    this.genericComposerManagerProvider = genericComposerManagerProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.frescoConfigurationControllerProvider = frescoConfigurationControllerProvider;
    // The constructor does no other work, so building an injector never calls any provider.
    this.detailAppEventsReporterProvider = detailAppEventsReporterProvider;
  }

  /**
   * Passes the arguments straight to the constructor in the same positional order; this list, the
   * constructor's and the typed overload's must stay in step whenever a dependency is added or
   * moved.
   */
  public static MembersInjector<DetailActivity> create(dagger.internal.Provider detailPresenterProvider, dagger.internal.Provider redirectUrlPresenterProvider, dagger.internal.Provider subscriptionPresenterProvider, dagger.internal.Provider fabControllerProvider, dagger.internal.Provider onetAnalyticsProvider, dagger.internal.Provider paywallAnalyticsProvider, dagger.internal.Provider flingGestureDetectorProvider, dagger.internal.Provider audioPlayerContextMenuHandlerProvider, dagger.internal.Provider audioPlayerProvider, dagger.internal.Provider detailsModelMapperProvider, dagger.internal.Provider extraButtonMethodProvider, dagger.internal.Provider detailActivityDecoratorProvider, dagger.internal.Provider appConfigurationProvider, dagger.internal.Provider bookmarksConfigurationProvider, dagger.internal.Provider remoteConfigurationProvider, dagger.internal.Provider fetchControllerProvider, dagger.internal.Provider facebookCommentsProvider, dagger.internal.Provider audioControllerProvider, dagger.internal.Provider relatedArticleOpenerFactoryProvider, dagger.internal.Provider accountProvider, dagger.internal.Provider paywallManagerProvider, dagger.internal.Provider adsManagerProvider, dagger.internal.Provider articleBridgeProvider, dagger.internal.Provider articleFilterFactoryProvider, dagger.internal.Provider paywallProvider, dagger.internal.Provider articleTagFinderProvider, dagger.internal.Provider pianoConfigurationProvider, dagger.internal.Provider bookmarkRepositoryProvider, dagger.internal.Provider bookmarksProvider, dagger.internal.Provider mainUrlHandlerProvider, dagger.internal.Provider genericComposerManagerProvider, dagger.internal.Provider deepLinkNavigatorProvider, dagger.internal.Provider frescoConfigurationControllerProvider, dagger.internal.Provider detailAppEventsReporterProvider) {
    // Both overloads build a new injector on each call; injectors built from the same providers
    // share only those providers.
    return new DetailActivity_MembersInjector(detailPresenterProvider, redirectUrlPresenterProvider, subscriptionPresenterProvider, fabControllerProvider, onetAnalyticsProvider, paywallAnalyticsProvider, flingGestureDetectorProvider, audioPlayerContextMenuHandlerProvider, audioPlayerProvider, detailsModelMapperProvider, extraButtonMethodProvider, detailActivityDecoratorProvider, appConfigurationProvider, bookmarksConfigurationProvider, remoteConfigurationProvider, fetchControllerProvider, facebookCommentsProvider, audioControllerProvider, relatedArticleOpenerFactoryProvider, accountProvider, paywallManagerProvider, adsManagerProvider, articleBridgeProvider, articleFilterFactoryProvider, paywallProvider, articleTagFinderProvider, pianoConfigurationProvider, bookmarkRepositoryProvider, bookmarksProvider, mainUrlHandlerProvider, genericComposerManagerProvider, deepLinkNavigatorProvider, frescoConfigurationControllerProvider, detailAppEventsReporterProvider);
  }

  /**
   * Takes typed javax.inject.Provider arguments, so here the compiler does check each one against
   * its dependency type. Every argument is then adapted with Providers.asDaggerProvider before the
   * injector is built; once stored, the type information is gone and only the casts in
   * injectMembers recover it.
   */
  public static MembersInjector<DetailActivity> create(Provider<DetailActivityPresenter> detailPresenterProvider, Provider<RedirectUrlPresenter> redirectUrlPresenterProvider, Provider<SubscriptionPresenter> subscriptionPresenterProvider, Provider<FabController> fabControllerProvider, Provider<OnetAnalytics> onetAnalyticsProvider, Provider<PaywallAnalytics> paywallAnalyticsProvider, Provider<FlingGestureDetector> flingGestureDetectorProvider, Provider<AudioPlayerContextMenuHandler> audioPlayerContextMenuHandlerProvider, Provider<AudioPlayer> audioPlayerProvider, Provider<DetailsModelMapper> detailsModelMapperProvider, Provider<AppTemplateViewConfiguration.ExtraButtonMethod> extraButtonMethodProvider, Provider<DetailActivityDecorator> detailActivityDecoratorProvider, Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<AppTemplateApplicationConfiguration.BookmarksConfiguration> bookmarksConfigurationProvider, Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<FetchController> fetchControllerProvider, Provider<FacebookComments> facebookCommentsProvider, Provider<DetailAudioController> audioControllerProvider, Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> relatedArticleOpenerFactoryProvider, Provider<Account> accountProvider, Provider<PaywallManager> paywallManagerProvider, Provider<AdsManager> adsManagerProvider, Provider<ArticleBridge> articleBridgeProvider, Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider, Provider<Paywall> paywallProvider, Provider<ArticleTagFinder> articleTagFinderProvider, Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider, Provider<BookmarkRepository> bookmarkRepositoryProvider, Provider<Bookmarks> bookmarksProvider, Provider<MainUrlHandler> mainUrlHandlerProvider, Provider<GenericComposerManager> genericComposerManagerProvider, Provider<DeepLinkNavigator> deepLinkNavigatorProvider, Provider<FrescoConfigurationController> frescoConfigurationControllerProvider, Provider<DetailAppEventsReporter> detailAppEventsReporterProvider) {
    // Argument order must match the constructor exactly: for example, the third argument becomes
    // subscriptionPresenterProvider and the eighteenth becomes audioControllerProvider.
    return new DetailActivity_MembersInjector(Providers.asDaggerProvider(detailPresenterProvider), Providers.asDaggerProvider(redirectUrlPresenterProvider), Providers.asDaggerProvider(subscriptionPresenterProvider), Providers.asDaggerProvider(fabControllerProvider), Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(paywallAnalyticsProvider), Providers.asDaggerProvider(flingGestureDetectorProvider), Providers.asDaggerProvider(audioPlayerContextMenuHandlerProvider), Providers.asDaggerProvider(audioPlayerProvider), Providers.asDaggerProvider(detailsModelMapperProvider), Providers.asDaggerProvider(extraButtonMethodProvider), Providers.asDaggerProvider(detailActivityDecoratorProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(bookmarksConfigurationProvider), Providers.asDaggerProvider(remoteConfigurationProvider), Providers.asDaggerProvider(fetchControllerProvider), Providers.asDaggerProvider(facebookCommentsProvider), Providers.asDaggerProvider(audioControllerProvider), Providers.asDaggerProvider(relatedArticleOpenerFactoryProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(paywallManagerProvider), Providers.asDaggerProvider(adsManagerProvider), Providers.asDaggerProvider(articleBridgeProvider), Providers.asDaggerProvider(articleFilterFactoryProvider), Providers.asDaggerProvider(paywallProvider), Providers.asDaggerProvider(articleTagFinderProvider), Providers.asDaggerProvider(pianoConfigurationProvider), Providers.asDaggerProvider(bookmarkRepositoryProvider), Providers.asDaggerProvider(bookmarksProvider), Providers.asDaggerProvider(mainUrlHandlerProvider), Providers.asDaggerProvider(genericComposerManagerProvider), Providers.asDaggerProvider(deepLinkNavigatorProvider), Providers.asDaggerProvider(frescoConfigurationControllerProvider), Providers.asDaggerProvider(detailAppEventsReporterProvider));
  }

  /**
   * Each static inject method is a bare field store: no null check, and a second call replaces the
   * earlier value without releasing it. Because it writes the field directly, the DetailActivity
   * field must stay visible to this package; renaming that field or making it private breaks this
   * method.
   */
  public static void injectAccount(DetailActivity instance, Account account) {
    instance.account = account;
  }

  public static void injectAdsManager(DetailActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  /**
   * Takes the nested AppConfiguration type of AppTemplateApplicationConfiguration, not the outer
   * class; the bookmarks and piano configuration setters below follow the same pattern with their
   * own nested types.
   */
  public static void injectAppConfiguration(DetailActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectArticleBridge(DetailActivity instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }

  public static void injectArticleFilterFactory(DetailActivity instance, AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory) {
    instance.articleFilterFactory = articleFilterFactory;
  }

  public static void injectArticleTagFinder(DetailActivity instance, ArticleTagFinder articleTagFinder) {
    instance.articleTagFinder = articleTagFinder;
  }

  /**
   * The only setter that takes a Lazy rather than the object itself, so the field holds a deferred
   * handle. The activity obtains the DetailAudioController by calling get on it; with
   * DoubleCheck.lazy, the first such call fetches from the provider and later calls return that
   * same object.
   */
  public static void injectAudioController(DetailActivity instance, Lazy<DetailAudioController> audioController) {
    instance.audioController = audioController;
  }

  public static void injectAudioPlayer(DetailActivity instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectAudioPlayerContextMenuHandler(DetailActivity instance, AudioPlayerContextMenuHandler audioPlayerContextMenuHandler) {
    instance.audioPlayerContextMenuHandler = audioPlayerContextMenuHandler;
  }

  public static void injectBookmarkRepository(DetailActivity instance, BookmarkRepository bookmarkRepository) {
    instance.bookmarkRepository = bookmarkRepository;
  }

  public static void injectBookmarks(DetailActivity instance, Bookmarks bookmarks) {
    instance.bookmarks = bookmarks;
  }

  public static void injectBookmarksConfiguration(DetailActivity instance, AppTemplateApplicationConfiguration.BookmarksConfiguration bookmarksConfiguration) {
    instance.bookmarksConfiguration = bookmarksConfiguration;
  }

  public static void injectDeepLinkNavigator(DetailActivity instance, DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }

  public static void injectDetailActivityDecorator(DetailActivity instance, DetailActivityDecorator detailActivityDecorator) {
    instance.detailActivityDecorator = detailActivityDecorator;
  }

  /**
   * Called first by injectMembers, so if a later provider throws, the presenter is already set
   * while the fields after it in the sequence are not.
   */
  public static void injectDetailPresenter(DetailActivity instance, DetailActivityPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }

  public static void injectDetailsModelMapper(DetailActivity instance, DetailsModelMapper detailsModelMapper) {
    instance.detailsModelMapper = detailsModelMapper;
  }

  public static void injectExtraButtonMethod(DetailActivity instance, AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod) {
    instance.extraButtonMethod = extraButtonMethod;
  }

  public static void injectFabController(DetailActivity instance, FabController fabController) {
    instance.fabController = fabController;
  }

  public static void injectFacebookComments(DetailActivity instance, FacebookComments facebookComments) {
    instance.facebookComments = facebookComments;
  }

  public static void injectFetchController(DetailActivity instance, FetchController fetchController) {
    instance.fetchController = fetchController;
  }

  public static void injectFlingGestureDetector(DetailActivity instance, FlingGestureDetector flingGestureDetector) {
    instance.flingGestureDetector = flingGestureDetector;
  }

  /**
   * Set last by injectMembers even though it sits here among the F setters; where a setter appears
   * in this class has no effect, because injection order is fixed only by the call sequence in
   * injectMembers.
   */
  public static void injectDetailAppEventsReporter(DetailActivity instance, DetailAppEventsReporter detailAppEventsReporter) {
    instance.detailAppEventsReporter = detailAppEventsReporter;
  }

  public static void injectFrescoConfigurationController(DetailActivity instance, FrescoConfigurationController frescoConfigurationController) {
    instance.frescoConfigurationController = frescoConfigurationController;
  }

  public static void injectGenericComposerManager(DetailActivity instance, GenericComposerManager genericComposerManager) {
    instance.genericComposerManager = genericComposerManager;
  }

  public static void injectMainUrlHandler(DetailActivity instance, MainUrlHandler mainUrlHandler) {
    instance.mainUrlHandler = mainUrlHandler;
  }

  public static void injectOnetAnalytics(DetailActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  /**
   * injectPaywall and injectPaywallManager write two separate fields fed by two separate
   * providers; injectMembers sets the manager four steps before the paywall.
   */
  public static void injectPaywall(DetailActivity instance, Paywall paywall) {
    instance.paywall = paywall;
  }

  public static void injectPaywallAnalytics(DetailActivity instance, PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectPaywallManager(DetailActivity instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  /**
   * Third of the nested AppTemplateApplicationConfiguration setters. It is fed at injection time
   * from pianoConfigurationProvider, which is the twenty-seventh constructor parameter.
   */
  public static void injectPianoConfiguration(DetailActivity instance, AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration) {
    instance.pianoConfiguration = pianoConfiguration;
  }

  public static void injectRedirectUrlPresenter(DetailActivity instance, RedirectUrlPresenter redirectUrlPresenter) {
    instance.redirectUrlPresenter = redirectUrlPresenter;
  }

  public static void injectRelatedArticleOpenerFactory(DetailActivity instance, AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactory) {
    instance.relatedArticleOpenerFactory = relatedArticleOpenerFactory;
  }

  public static void injectRemoteConfiguration(DetailActivity instance, RemoteConfiguration remoteConfiguration) {
    instance.remoteConfiguration = remoteConfiguration;
  }

  /**
   * Like every setter, it can be called on its own outside injectMembers; calling it after
   * injection simply overwrites the field on that one activity.
   */
  public static void injectSubscriptionPresenter(DetailActivity instance, SubscriptionPresenter subscriptionPresenter) {
    instance.subscriptionPresenter = subscriptionPresenter;
  }

  /**
   * Sets all thirty-four fields in one pass, in constructor parameter order. Thirty-three values
   * come from calling get on the stored provider now, and the remaining one, audioController, is
   * wrapped as a Lazy. Nothing is cached in the injector, so injecting two activities calls each
   * of those thirty-three providers twice; whether they return the same object is up to the
   * provider. A null instance throws a NullPointerException at the first field store.
   */
  @Override
  public void injectMembers(DetailActivity instance) {
    // Each cast is needed because the provider field is raw. A value of the wrong type throws a
    // ClassCastException at that step, leaving earlier fields set and later ones untouched; for
    // example, a failure at fabController leaves only the three presenters assigned.
    injectDetailPresenter(instance, (DetailActivityPresenter) detailPresenterProvider.get());
    injectRedirectUrlPresenter(instance, (RedirectUrlPresenter) redirectUrlPresenterProvider.get());
    injectSubscriptionPresenter(instance, (SubscriptionPresenter) subscriptionPresenterProvider.get());
    injectFabController(instance, (FabController) fabControllerProvider.get());
    injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
    injectPaywallAnalytics(instance, (PaywallAnalytics) paywallAnalyticsProvider.get());
    injectFlingGestureDetector(instance, (FlingGestureDetector) flingGestureDetectorProvider.get());
    injectAudioPlayerContextMenuHandler(instance, (AudioPlayerContextMenuHandler) audioPlayerContextMenuHandlerProvider.get());
    injectAudioPlayer(instance, (AudioPlayer) audioPlayerProvider.get());
    injectDetailsModelMapper(instance, (DetailsModelMapper) detailsModelMapperProvider.get());
    // Three nested AppTemplateViewConfiguration types are injected: ExtraButtonMethod here, and
    // RelatedArticleOpenerFactory and ArticleFilterFactory further down.
    injectExtraButtonMethod(instance, (AppTemplateViewConfiguration.ExtraButtonMethod) extraButtonMethodProvider.get());
    injectDetailActivityDecorator(instance, (DetailActivityDecorator) detailActivityDecoratorProvider.get());
    // The three configuration values are cast to distinct nested types; if the app and bookmarks
    // configuration providers were swapped at construction, these casts are where the mismatch
    // would show.
    injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
    injectBookmarksConfiguration(instance, (AppTemplateApplicationConfiguration.BookmarksConfiguration) bookmarksConfigurationProvider.get());
    injectRemoteConfiguration(instance, (RemoteConfiguration) remoteConfigurationProvider.get());
    // These are the last values resolved eagerly before the Lazy step, so every value from the
    // presenter down to here is already on the instance when the audio controller handle is
    // created.
    injectFetchController(instance, (FetchController) fetchControllerProvider.get());
    injectFacebookComments(instance, (FacebookComments) facebookCommentsProvider.get());
    // No get call here: DoubleCheck.lazy wraps audioControllerProvider, so creating the
    // DetailAudioController waits for the activity's first Lazy.get, and if that never happens the
    // provider is never consulted.
    injectAudioController(instance, DoubleCheck.lazy(audioControllerProvider));
    injectRelatedArticleOpenerFactory(instance, (AppTemplateViewConfiguration.RelatedArticleOpenerFactory) relatedArticleOpenerFactoryProvider.get());
    injectAccount(instance, (Account) accountProvider.get());
    injectPaywallManager(instance, (PaywallManager) paywallManagerProvider.get());
    injectAdsManager(instance, (AdsManager) adsManagerProvider.get());
    injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
    injectArticleFilterFactory(instance, (AppTemplateViewConfiguration.ArticleFilterFactory) articleFilterFactoryProvider.get());
    injectPaywall(instance, (Paywall) paywallProvider.get());
    injectArticleTagFinder(instance, (ArticleTagFinder) articleTagFinderProvider.get());
    injectPianoConfiguration(instance, (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get());
    // bookmarkRepository and bookmarks come from separate providers and are stored in consecutive
    // steps; this class does not relate the two values.
    injectBookmarkRepository(instance, (BookmarkRepository) bookmarkRepositoryProvider.get());
    injectBookmarks(instance, (Bookmarks) bookmarksProvider.get());
    injectMainUrlHandler(instance, (MainUrlHandler) mainUrlHandlerProvider.get());
    injectGenericComposerManager(instance, (GenericComposerManager) genericComposerManagerProvider.get());
    injectDeepLinkNavigator(instance, (DeepLinkNavigator) deepLinkNavigatorProvider.get());
    injectFrescoConfigurationController(instance, (FrescoConfigurationController) frescoConfigurationControllerProvider.get());
    // Last store. Once this returns, every field the injector manages has been assigned, so
    // activity code that runs after injection can rely on all thirty-four holding whatever their
    // providers produced, including null.
    injectDetailAppEventsReporter(instance, (DetailAppEventsReporter) detailAppEventsReporterProvider.get());
  }
}
