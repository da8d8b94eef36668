/*
 * Dagger members injector that fills the repository and tracker fields of a LatestEditionRenderer.
 * It holds one provider per field. injectMembers asks each provider for a value and hands it to
 * the matching static setter, repository first, then tracker. The static setters can also be
 * called on their own with ready-made values.
 */
package configuration.latestedition;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.element.CustomElementModel;

public final class LatestEditionRenderer_MembersInjector<T extends CustomElementModel> implements MembersInjector<LatestEditionRenderer<T>> {
  private final dagger.internal.Provider latestEditionRepositoryProvider;

  private final dagger.internal.Provider trackerProvider;

  public LatestEditionRenderer_MembersInjector(dagger.internal.Provider latestEditionRepositoryProvider,
      dagger.internal.Provider trackerProvider) {
    this.latestEditionRepositoryProvider = latestEditionRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static <T extends CustomElementModel> MembersInjector<LatestEditionRenderer<T>> create(
      dagger.internal.Provider latestEditionRepositoryProvider, dagger.internal.Provider trackerProvider) {
    return new LatestEditionRenderer_MembersInjector<T>(latestEditionRepositoryProvider, trackerProvider);
  }

  /**
   * This overload takes javax.inject providers and adapts them to Dagger's provider type before
   * building the injector.
   */
  public static <T extends CustomElementModel> MembersInjector<LatestEditionRenderer<T>> create(
      Provider<LatestEditionRepository> latestEditionRepositoryProvider,
      Provider<OnetAnalytics> trackerProvider) {
    return new LatestEditionRenderer_MembersInjector<T>(Providers.asDaggerProvider(latestEditionRepositoryProvider), Providers.asDaggerProvider(trackerProvider));
  }

  @Override
  public void injectMembers(LatestEditionRenderer<T> instance) {
    // The provider fields are raw types, so each value is cast to the field's type before it is
    // assigned.
    injectLatestEditionRepository(instance, ((LatestEditionRepository) latestEditionRepositoryProvider.get()));
    injectTracker(instance, ((OnetAnalytics) trackerProvider.get()));
  }

  public static <T extends CustomElementModel> void injectLatestEditionRepository(
      LatestEditionRenderer<T> instance, LatestEditionRepository latestEditionRepository) {
    // Assigns the field directly, so the field must stay reachable from this package.
    instance.latestEditionRepository = latestEditionRepository;
  }

  public static <T extends CustomElementModel> void injectTracker(LatestEditionRenderer<T> instance,
      OnetAnalytics tracker) {
    instance.tracker = tracker;
  }
}
