/*
 * Dagger factory that builds a DetailActivityPresenter from a DetailUrlPresenter and a
 * DetailPagerPresenter. The two providers are stored at construction and queried again on every
 * get(). Each call therefore yields a new presenter built from whatever the providers return at
 * that moment. The static create overloads differ only in whether the providers still need
 * wrapping, and newInstance skips providers entirely.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import javax.inject.Provider;

public final class DetailActivityPresenter_Factory implements dagger.internal.Factory<DetailActivityPresenter> {
  /**
   * Queried once per get(), never cached here.
   */
  private final dagger.internal.Provider<DetailUrlPresenter> detailUrlPresenterProvider;

  private final dagger.internal.Provider<DetailPagerPresenter> detailPagerPresenterProvider;

  public DetailActivityPresenter_Factory(
      dagger.internal.Provider<DetailUrlPresenter> detailUrlPresenterProvider,
      dagger.internal.Provider<DetailPagerPresenter> detailPagerPresenterProvider) {
    this.detailUrlPresenterProvider = detailUrlPresenterProvider;
    this.detailPagerPresenterProvider = detailPagerPresenterProvider;
  }

  @Override
  public DetailActivityPresenter get() {
    return newInstance(detailUrlPresenterProvider.get(), detailPagerPresenterProvider.get());
  }

  // Adapts plain javax.inject providers via Providers.asDaggerProvider before delegating to the
  // constructor.
  public static DetailActivityPresenter_Factory create(
      Provider<DetailUrlPresenter> detailUrlPresenterProvider,
      Provider<DetailPagerPresenter> detailPagerPresenterProvider) {
    return new DetailActivityPresenter_Factory(
        dagger.internal.Providers.asDaggerProvider(detailUrlPresenterProvider),
        dagger.internal.Providers.asDaggerProvider(detailPagerPresenterProvider));
  }

  /**
   * Overload for providers already in Dagger's own form; they are stored exactly as given.
   */
  public static DetailActivityPresenter_Factory create(
      dagger.internal.Provider<DetailUrlPresenter> detailUrlPresenterProvider,
      dagger.internal.Provider<DetailPagerPresenter> detailPagerPresenterProvider) {
    return new DetailActivityPresenter_Factory(
        detailUrlPresenterProvider, detailPagerPresenterProvider);
  }

  /**
   * Calls the constructor with ready instances, bypassing the providers; get() goes through this
   * path too.
   */
  public static DetailActivityPresenter newInstance(
      DetailUrlPresenter detailUrlPresenter, DetailPagerPresenter detailPagerPresenter) {
    return new DetailActivityPresenter(detailUrlPresenter, detailPagerPresenter);
  }
}
