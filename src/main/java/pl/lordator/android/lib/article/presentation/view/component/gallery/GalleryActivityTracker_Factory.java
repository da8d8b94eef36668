/*
 * Creates a GalleryActivityTracker from an Analytics provider. get reads the analytics from the
 * provider and passes it to newInstance. The javax.inject create overload wraps its provider with
 * Providers.asDaggerProvider, so both overloads store the same kind of provider.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;

public final class GalleryActivityTracker_Factory implements Factory<GalleryActivityTracker> {
  private final dagger.internal.Provider<Analytics> analyticsProvider;

  public GalleryActivityTracker_Factory(dagger.internal.Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GalleryActivityTracker get() {
    // A new tracker is built on each get, each time with whatever the provider currently returns.
    return newInstance(analyticsProvider.get());
  }

  public static GalleryActivityTracker_Factory create(
      dagger.internal.Provider<Analytics> analyticsProvider) {
    return new GalleryActivityTracker_Factory(analyticsProvider);
  }

  public static GalleryActivityTracker_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new GalleryActivityTracker_Factory(Providers.asDaggerProvider(analyticsProvider));
  }

  public static GalleryActivityTracker newInstance(Analytics analytics) {
    return new GalleryActivityTracker(analytics);
  }
}
