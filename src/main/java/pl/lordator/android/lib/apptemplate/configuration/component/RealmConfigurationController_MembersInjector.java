/*
 * Fills the three field-injected members of an existing RealmConfigurationController, either
 * through injectMembers with stored providers or through static setters that take ready values.
 * The setters write the controller's package-private fields directly, which works only because
 * both classes share a package. Each injectMembers call asks every provider again.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;

public final class RealmConfigurationController_MembersInjector implements MembersInjector<RealmConfigurationController> {
  private final Provider<OldEntitiesRemover> entitiesRemoverProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  private final Provider<OnetAnalytics> analyticsProvider;

  public RealmConfigurationController_MembersInjector(
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<AppSettingsProvider> appSettingsProvider, Provider<OnetAnalytics> analyticsProvider) {
    this.entitiesRemoverProvider = entitiesRemoverProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(RealmConfigurationController instance) {
    // The order is entity remover, settings, analytics, matching the factory's get().
    injectEntitiesRemover(instance, entitiesRemoverProvider.get());
    injectAppSettingsProvider(instance, appSettingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<RealmConfigurationController> create(
      javax.inject.Provider<OldEntitiesRemover> entitiesRemoverProvider,
      javax.inject.Provider<AppSettingsProvider> appSettingsProvider,
      javax.inject.Provider<OnetAnalytics> analyticsProvider) {
    // javax.inject providers are adapted to Dagger's Provider type before they are stored.
    return new RealmConfigurationController_MembersInjector(Providers.asDaggerProvider(entitiesRemoverProvider), Providers.asDaggerProvider(appSettingsProvider), Providers.asDaggerProvider(analyticsProvider));
  }

  public static MembersInjector<RealmConfigurationController> create(
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<AppSettingsProvider> appSettingsProvider, Provider<OnetAnalytics> analyticsProvider) {
    // Dagger providers are stored unchanged.
    return new RealmConfigurationController_MembersInjector(entitiesRemoverProvider, appSettingsProvider, analyticsProvider);
  }

  public static void injectEntitiesRemover(RealmConfigurationController instance,
      OldEntitiesRemover entitiesRemover) {
    // A plain field write with no null check; calling it twice replaces the earlier value.
    instance.entitiesRemover = entitiesRemover;
  }

  public static void injectAppSettingsProvider(RealmConfigurationController instance,
      AppSettingsProvider appSettingsProvider) {
    // Also called by the factory's get(); the field name here must match the controller's.
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectAnalytics(RealmConfigurationController instance,
      OnetAnalytics analytics) {
    instance.analytics = analytics;
  }
}
