package pl.lordator.android.lib.apptemplate.view.presenter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailActivityPresenter_Factory implements dagger.internal.Factory {
  // gb.e_2 providers are cast at get() time; the "unchecked" and "rawtypes" suppressions cover
  // those casts.
  private final dagger.internal.Provider detailUrlPresenterProvider;

  private final dagger.internal.Provider detailPagerPresenterProvider;

  public DetailActivityPresenter_Factory(
      dagger.internal.Provider detailUrlPresenterProvider,
      dagger.internal.Provider detailPagerPresenterProvider) {
    this.detailUrlPresenterProvider = detailUrlPresenterProvider;
    this.detailPagerPresenterProvider = detailPagerPresenterProvider;
  }

  @Override
  public DetailActivityPresenter get() {
    // A new DetailActivityPresenter is built on every get(), pulling a fresh value from each
    // provider.
    return newInstance(
        (DetailUrlPresenter) detailUrlPresenterProvider.get(),
        (DetailPagerPresenter) detailPagerPresenterProvider.get());
  }

  // Adapts plain javax.inject providers via gb.g_2.asDaggerProvider before delegating to the
  // constructor.
  public static DetailActivityPresenter_Factory create(
      Provider<DetailUrlPresenter> detailUrlPresenterProvider,
      Provider<DetailPagerPresenter> detailPagerPresenterProvider) {
    return new DetailActivityPresenter_Factory(
        dagger.internal.Providers.asDaggerProvider(detailUrlPresenterProvider),
        dagger.internal.Providers.asDaggerProvider(detailPagerPresenterProvider));
  }

  public static DetailActivityPresenter_Factory create(
      dagger.internal.Provider detailUrlPresenterProvider,
      dagger.internal.Provider detailPagerPresenterProvider) {
    return new DetailActivityPresenter_Factory(
        detailUrlPresenterProvider, detailPagerPresenterProvider);
  }

  public static DetailActivityPresenter newInstance(
      DetailUrlPresenter detailUrlPresenter, DetailPagerPresenter detailPagerPresenter) {
    return new DetailActivityPresenter(detailUrlPresenter, detailPagerPresenter);
  }
}
