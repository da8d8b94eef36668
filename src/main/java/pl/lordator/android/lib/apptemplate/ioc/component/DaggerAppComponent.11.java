package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import gb.e_2;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.apptemplate.configuration.component.EvroLioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SpringbokController;
import pl.lordator.android.lib.apptemplate.configuration.component.StrictModeConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesToolbarPresenterFactory;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.search.SearchListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

// Generated dependency-injection component: the component implementation and the magazine
// list subcomponent, which build presenters and inject their dependencies.
public final class DaggerAppComponent {

  public static final class AppComponentImpl implements AppComponent {
    /**
     * The component passes this self-reference to each subcomponent it creates, so subcomponents
     * read the same provider fields as their parent.
     */
    private final AppComponentImpl appComponentImpl = this;

    private e_2 providesPlayerProvider;

    private e_2 providesGemiusProvider;

    private e_2 providesPianoConfigurationProvider;

    private e_2 providesToolbarConfigurationProvider;

    private e_2 providesApplicationProvider;

    private e_2 providesPaywall$paywall_releaseProvider;

    private e_2 privacyWrapperProvider;

    private e_2 applicationPrefetchControllerProvider;

    private e_2 providesBuildTypeProvider;

    private e_2 providesThreadExecutorProvider;

    private e_2 providesOnetAnalyticsProvider;

    private e_2 providesImageUrlProvider;

    private e_2 providesSearchModificationConfigurationProvider;

    private e_2 providesPaywallAccountProvider;

    private e_2 paywallAnalyticsProvider;

    /**
     * A new controller is built on every call, and nothing here caches it. Both configuration
     * values are read from their provider fields at construction time.
     */
    private EvroLioPlayerConfigurationController evroLioPlayerConfigurationController(
        ) {
      return new EvroLioPlayerConfigurationController(context(), (AppTemplatePlayerConfiguration.Player) providesPlayerProvider.get(), (AppTemplateAnalyticsConfiguration.Gemius) providesGemiusProvider.get());
    }

    private SearchListPresenter searchListPresenter() {
      // Each call yields a fresh presenter with its own use case instance, while the executor,
      // image URL provider and decorator come from shared provider fields.
      return new SearchListPresenter(getSearchList(), (ThreadExecutor) providesThreadExecutorProvider.get(), (ImageUrlProvider) providesImageUrlProvider.get(), observableUseCase(), (SneakPeekListDecorator) providesSearchModificationConfigurationProvider.get());
    }

    private SplashPresenter splashPresenter() {
      return new SplashPresenter((ApplicationPrefetchController) applicationPrefetchControllerProvider.get());
    }

    private SpringbokController springbokController() {
      return new SpringbokController((Application) providesApplicationProvider.get(), (ThreadExecutor) providesThreadExecutorProvider.get());
    }

    private StrictModeConfigurationController strictModeConfigurationController() {
      return new StrictModeConfigurationController((String) providesBuildTypeProvider.get());
    }

    private SubscriptionPresenter subscriptionPresenter() {
      return new SubscriptionPresenter((PaywallAnalytics) paywallAnalyticsProvider.get(), (Paywall) providesPaywall$paywall_releaseProvider.get(), (AppTemplateApplicationConfiguration.PianoConfiguration) providesPianoConfigurationProvider.get());
    }

    /**
     * The presenter is created by the module's static factory method instead of a constructor, so
     * any setup that method performs applies here too.
     */
    private ToolbarPresenter toolbarPresenter() {
      return MainActivityModule_ProvidesToolbarPresenterFactory.providesToolbarPresenter((AppTemplateViewConfiguration.ToolbarConfiguration) providesToolbarConfigurationProvider.get());
    }

    @Override
    public MagazineListSubcomponent magazineListSubcomponent() {
      // Each call returns a new subcomponent. Every one is bound to this component and so resolves
      // its dependencies through the same parent provider fields.
      return new MagazineListSubcomponentImpl(appComponentImpl);
    }

    @Override
    public OnetAnalytics onetAnalytics() {
      return (OnetAnalytics) providesOnetAnalyticsProvider.get();
    }

    /**
     * This reads the same provider field that subscriptionPresenter() hands to
     * SubscriptionPresenter, so both receive whatever that field yields.
     */
    @Override
    public Paywall paywall() {
      return (Paywall) providesPaywall$paywall_releaseProvider.get();
    }

    @Override
    public PrivacyWrapper privacyWrapper() {
      return (PrivacyWrapper) privacyWrapperProvider.get();
    }

    @Override
    public PaywallAccount paywallAccount() {
      return (PaywallAccount) providesPaywallAccountProvider.get();
    }

  }

  /**
   * Subcomponent that builds magazine list presenters. It holds no providers of its own and
   * reaches every dependency through the parent component.
   */
  public static final class MagazineListSubcomponentImpl implements MagazineListSubcomponent {
    private final MagazineListSubcomponentImpl magazineListSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so an instance can only come from
     * AppComponentImpl.magazineListSubcomponent().
     */
    private MagazineListSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The presenter is built in two steps: constructor injection through the factory, then member
     * injection. The paid content decorator is set only in the second step, so a presenter made by
     * the factory alone lacks it.
     */
    @Override
    public MagazinePresenter magazineListPresenter() {
      return injectMagazinePresenter(MagazinePresenter_Factory.newInstance((FetchController) AppComponentImpl.getFetchControllerProvider(appComponentImpl).get(), (ImageUrlProvider) AppComponentImpl.getProvidesImageUrlProvider(appComponentImpl).get(), observableUseCase(), (AppTemplateAdvertisementConfiguration.Advertisement) AppComponentImpl.getProvidesAdvertisementProvider(appComponentImpl).get(), (AppTemplateAdvertisementConfiguration.SponsoringBanner) AppComponentImpl.getProvidesSponsoringBannerProvider(appComponentImpl).get(), (AppTemplateViewConfiguration.ListConfiguration) AppComponentImpl.getProvidesListConfigurationProvider(appComponentImpl).get(), (SneakPeekListDecorator) AppComponentImpl.getProvidesModificationConfigurationProvider(appComponentImpl).get(), (AdvertisementListProvider) AppComponentImpl.getProvidesAdvertisementMagazineDecoratorProvider(appComponentImpl).get(), (ListElementsInjectionConfiguration) AppComponentImpl.getProvidesDailyneedsConfigurationProvider(appComponentImpl).get()));
    }

    /**
     * The fully qualified name is needed because a different ObservableUseCase class, from the
     * sneak peek list library, is imported under the simple name. Each call creates a new
     * instance, so every presenter gets its own use case.
     */
    private pl.lordator.android.lib.apptemplate.internal.ObservableUseCase observableUseCase() {
      return new pl.lordator.android.lib.apptemplate.internal.ObservableUseCase((ThreadExecutor) AppComponentImpl.getThreadExecutorProvider(appComponentImpl).get(), (PostExecutionThread) AppComponentImpl.getProvidesPostExecutionThreadProvider(appComponentImpl).get());
    }

    /**
     * Sets the decorator on the given instance and returns that same object rather than a copy. It
     * must run before the presenter is handed out.
     */
    private MagazinePresenter injectMagazinePresenter(MagazinePresenter instance) {
      MagazinePresenter_MembersInjector.injectPaidContentListItemDecorator(instance, AppComponentImpl.getPaidContentListItemDecorator(appComponentImpl));
      return instance;
    }
  }
}
