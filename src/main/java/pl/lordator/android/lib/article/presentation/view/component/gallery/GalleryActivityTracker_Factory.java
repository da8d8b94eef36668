package pl.lordator.android.lib.article.presentation.view.component.gallery;

import di.DaggerFactory;
import di.DaggerProvider;
import di.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;

/**
 * Each get() asks the provider for Analytics again and builds a new GalleryActivityTracker.
 */
public final class GalleryActivityTracker_Factory implements DaggerFactory<GalleryActivityTracker> {
  private final DaggerProvider<Analytics> analyticsProvider;

  public GalleryActivityTracker_Factory(DaggerProvider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GalleryActivityTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static GalleryActivityTracker_Factory create(
      DaggerProvider<Analytics> analyticsProvider) {
    return new GalleryActivityTracker_Factory(analyticsProvider);
  }

  /**
   * Adapts a javax.inject.Provider to DaggerProvider before construction.
   */
  public static GalleryActivityTracker_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new GalleryActivityTracker_Factory(DaggerProviders.asDaggerProvider(analyticsProvider));
  }

  public static GalleryActivityTracker newInstance(Analytics analytics) {
    return new GalleryActivityTracker(analytics);
  }
}
