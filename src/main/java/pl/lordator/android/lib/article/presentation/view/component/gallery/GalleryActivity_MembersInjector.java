/*
 * Fills the galleryActivityTracker field of a GalleryActivity. injectMembers reads a tracker from
 * the stored provider and hands it to the static injectGalleryActivityTracker, which assigns the
 * field directly. The two create overloads accept either a dagger or a javax.inject provider; the
 * javax.inject one is wrapped with Providers.asDaggerProvider. The field has to stay reachable
 * from this package for the assignment to compile.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final dagger.internal.Provider<GalleryActivityTracker> galleryActivityTrackerProvider;

  public GalleryActivity_MembersInjector(
      dagger.internal.Provider<GalleryActivityTracker> galleryActivityTrackerProvider) {
    this.galleryActivityTrackerProvider = galleryActivityTrackerProvider;
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // The provider is asked again on each injection, so each activity receives whatever tracker it
    // returns at that moment.
    injectGalleryActivityTracker(instance, galleryActivityTrackerProvider.get());
  }

  public static MembersInjector<GalleryActivity> create(
      dagger.internal.Provider<GalleryActivityTracker> galleryActivityTrackerProvider) {
    return new GalleryActivity_MembersInjector(galleryActivityTrackerProvider);
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<GalleryActivityTracker> galleryActivityTrackerProvider) {
    return new GalleryActivity_MembersInjector(Providers.asDaggerProvider(galleryActivityTrackerProvider));
  }

  /**
   * Injects the value for {@link GalleryActivity#galleryActivityTracker}.
   */
  public static void injectGalleryActivityTracker(GalleryActivity instance,
      GalleryActivityTracker galleryActivityTracker) {
    // A plain field write with no null check, so a null tracker would be stored as is.
    instance.galleryActivityTracker = galleryActivityTracker;
  }
}
