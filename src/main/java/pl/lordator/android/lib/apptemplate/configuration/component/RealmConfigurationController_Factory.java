/*
 * Builds a RealmConfigurationController in two steps: the constructor gets only the Application,
 * then the static setters of the members injector fill the analytics, entity remover and settings
 * fields before the instance is returned. Every get() yields a new controller and asks each of the
 * four providers once. The create overloads differ only in whether javax.inject providers need
 * adapting.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;

public final class RealmConfigurationController_Factory implements Factory<RealmConfigurationController> {
  private final Provider<Application> applicationProvider;

  private final Provider<OldEntitiesRemover> entitiesRemoverProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  private final Provider<OnetAnalytics> analyticsProvider;

  public RealmConfigurationController_Factory(Provider<Application> applicationProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<OnetAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.entitiesRemoverProvider = entitiesRemoverProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RealmConfigurationController get() {
    // At this point the three injected fields are still null.
    RealmConfigurationController instance = newInstance(applicationProvider.get());
    // Setting the fields here, not in initialize(), means a controller from get() is complete
    // before any caller can run it.
    RealmConfigurationController_MembersInjector.injectEntitiesRemover(instance, entitiesRemoverProvider.get());
    RealmConfigurationController_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider.get());
    RealmConfigurationController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static RealmConfigurationController_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<OldEntitiesRemover> entitiesRemoverProvider,
      javax.inject.Provider<AppSettingsProvider> appSettingsProvider,
      javax.inject.Provider<OnetAnalytics> analyticsProvider) {
    // Each javax.inject provider is wrapped into Dagger's Provider type.
    return new RealmConfigurationController_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(entitiesRemoverProvider), Providers.asDaggerProvider(appSettingsProvider), Providers.asDaggerProvider(analyticsProvider));
  }

  public static RealmConfigurationController_Factory create(Provider<Application> applicationProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<OnetAnalytics> analyticsProvider) {
    // Stores the Dagger providers unchanged.
    return new RealmConfigurationController_Factory(applicationProvider, entitiesRemoverProvider, appSettingsProvider, analyticsProvider);
  }

  public static RealmConfigurationController newInstance(Application application) {
    // Returns a controller whose field-injected members are unset; the caller must inject them
    // before initialize().
    return new RealmConfigurationController(application);
  }
}
