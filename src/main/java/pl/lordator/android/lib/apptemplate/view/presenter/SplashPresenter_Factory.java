/*
 * Builds SplashPresenter instances from one ApplicationPrefetchController provider, which is
 * queried on every get() call, so whether the controller is shared depends on that provider.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;

public final class SplashPresenter_Factory implements dagger.internal.Factory<SplashPresenter> {
  private final dagger.internal.Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  public SplashPresenter_Factory(
      dagger.internal.Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider) {
    this.applicationPrefetchControllerProvider = applicationPrefetchControllerProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(applicationPrefetchControllerProvider.get());
  }

  public static SplashPresenter_Factory create(
      javax.inject.Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider to match the
    // constructor's Dagger Provider parameter.
    return new SplashPresenter_Factory(dagger.internal.Providers.asDaggerProvider(applicationPrefetchControllerProvider));
  }

  public static SplashPresenter_Factory create(
      dagger.internal.Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider) {
    // This is already a Dagger provider, so it is stored unchanged.
    return new SplashPresenter_Factory(applicationPrefetchControllerProvider);
  }

  /**
   * Creates the presenter directly from a controller, without providers; get() uses this too.
   */
  public static SplashPresenter newInstance(
      ApplicationPrefetchController applicationPrefetchController) {
    return new SplashPresenter(applicationPrefetchController);
  }
}
