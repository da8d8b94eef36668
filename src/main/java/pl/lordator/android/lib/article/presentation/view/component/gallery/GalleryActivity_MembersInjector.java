package pl.lordator.android.lib.article.presentation.view.component.gallery;

import dagger.MembersInjector;

import di.DaggerProvider;
import di.DaggerProviders;

import javax.inject.Provider;

/**
 * Assigns the tracker field directly, so that field must not be private. Injection overwrites any
 * existing value.
 */
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final DaggerProvider<GalleryActivityTracker> galleryActivityTrackerProvider;

  public GalleryActivity_MembersInjector(
      DaggerProvider<GalleryActivityTracker> galleryActivityTrackerProvider) {
    this.galleryActivityTrackerProvider = galleryActivityTrackerProvider;
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // The provider is asked for a tracker every time a GalleryActivity is injected.
    injectGalleryActivityTracker(instance, galleryActivityTrackerProvider.get());
  }

  public static MembersInjector<GalleryActivity> create(
      DaggerProvider<GalleryActivityTracker> galleryActivityTrackerProvider) {
    return new GalleryActivity_MembersInjector(galleryActivityTrackerProvider);
  }

  /**
   * Wraps a plain javax.inject.Provider so both entry points build the same injector.
   */
  public static MembersInjector<GalleryActivity> create(
      Provider<GalleryActivityTracker> galleryActivityTrackerProvider) {
    return new GalleryActivity_MembersInjector(DaggerProviders.asDaggerProvider(galleryActivityTrackerProvider));
  }

  /**
   * Injects the value for {@link GalleryActivity#galleryActivityTracker}.
   */
  public static void injectGalleryActivityTracker(GalleryActivity instance,
      GalleryActivityTracker galleryActivityTracker) {
    instance.galleryActivityTracker = galleryActivityTracker;
  }
}
