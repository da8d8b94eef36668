/*
 * Builds MainPresenter for Dagger from six dependencies, each held as a provider and resolved only
 * when get() runs. Both create overloads reach the same constructor; the javax.inject one first
 * wraps each provider with Providers.asDaggerProvider. get() resolves the providers in field order
 * and passes the values to providesMainPresenter, which delegates to MainActivityModule and
 * rejects a null presenter.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class MainActivityModule_ProvidesMainPresenterFactory
    implements Factory<MainPresenter> {
  /**
   * Providers for MainPresenter's six constructor arguments, stored unresolved so that creating
   * the factory does not build any dependency.
   */
  private final dagger.internal.Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  private final dagger.internal.Provider<FetchController> fetchControllerProvider;

  private final dagger.internal.Provider<PrefetchUtil> prefetchUtilProvider;

  private final dagger.internal.Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider;

  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  /**
   * Parameter order matches MainPresenter's constructor, and every create overload passes
   * arguments positionally, so reordering here means reordering each call site too.
   */
  public MainActivityModule_ProvidesMainPresenterFactory(
      dagger.internal.Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider,
      dagger.internal.Provider<FetchController> fetchControllerProvider,
      dagger.internal.Provider<PrefetchUtil> prefetchUtilProvider,
      dagger.internal.Provider<RemoteConfiguration> remoteConfigurationProvider,
      dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider,
      dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.applicationPrefetchControllerProvider = applicationPrefetchControllerProvider;
    this.fetchControllerProvider = fetchControllerProvider;
    this.prefetchUtilProvider = prefetchUtilProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public MainPresenter get() {
  // Each provider's get() runs on every call, in order: prefetch controller, fetch controller,
  // prefetch util, remote configuration, post-execution thread, app configuration. Whether a value
  // is new or shared depends on that provider's scope, and a provider that throws stops
  // construction before MainPresenter exists.
  return providesMainPresenter(applicationPrefetchControllerProvider.get(), fetchControllerProvider.get(), prefetchUtilProvider.get(), remoteConfigurationProvider.get(), postExecutionThreadProvider.get(), appConfigurationProvider.get());
}

  public static MainActivityModule_ProvidesMainPresenterFactory create(
      Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider,
      Provider<FetchController> fetchControllerProvider,
      Provider<PrefetchUtil> prefetchUtilProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    // Adapts each javax.inject.Provider with Providers.asDaggerProvider so this overload and the
    // internal-type one reach the same constructor.
    return new MainActivityModule_ProvidesMainPresenterFactory(Providers.asDaggerProvider(applicationPrefetchControllerProvider), Providers.asDaggerProvider(fetchControllerProvider), Providers.asDaggerProvider(prefetchUtilProvider), Providers.asDaggerProvider(remoteConfigurationProvider), Providers.asDaggerProvider(postExecutionThreadProvider), Providers.asDaggerProvider(appConfigurationProvider));
  }

  public static MainActivityModule_ProvidesMainPresenterFactory create(
      dagger.internal.Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider,
      dagger.internal.Provider<FetchController> fetchControllerProvider,
      dagger.internal.Provider<PrefetchUtil> prefetchUtilProvider,
      dagger.internal.Provider<RemoteConfiguration> remoteConfigurationProvider,
      dagger.internal.Provider<PostExecutionThread> postExecutionThreadProvider,
      dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    // Direct overload for providers already of the internal type, so no wrapping is needed.
    return new MainActivityModule_ProvidesMainPresenterFactory(applicationPrefetchControllerProvider, fetchControllerProvider, prefetchUtilProvider, remoteConfigurationProvider, postExecutionThreadProvider, appConfigurationProvider);
  }

  public static MainPresenter providesMainPresenter(
      ApplicationPrefetchController prefetchController,
      FetchController fetchController,
      PrefetchUtil prefetchUtil,
      RemoteConfiguration remoteConfiguration,
      PostExecutionThread postExecutionThread,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    // Static entry that bypasses the providers: a caller with ready instances gets a presenter
    // built by MainActivityModule, and a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesMainPresenter(prefetchController, fetchController, prefetchUtil, remoteConfiguration, postExecutionThread, appConfiguration));
  }
}
