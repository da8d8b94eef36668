/*
 * Supplies the LocationProvider binding, either as a Provider through get() or through the static
 * locationProvider method, which the component calls directly. Both paths delegate the choice to
 * LocationModule and reject a null result.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;
import pl.lordator.lib.dailyneeds.core.internal.location.DefaultLocationProvider;
import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;

public final class LocationModule_LocationProviderFactory implements Factory<LocationProvider> {
  private final LocationModule module;

  /**
   * Kept as a plain Provider and wrapped into a new Lazy on each get(). The default provider is
   * therefore requested at most once per call, and only when the module needs it.
   */
  private final Provider<DefaultLocationProvider> defaultLocationProvider;

  private final Provider<DailyNeedsConfiguration> dailyNeedsConfigurationProvider;

  public LocationModule_LocationProviderFactory(
      LocationModule module,
      Provider<DefaultLocationProvider> defaultLocationProvider,
      Provider<DailyNeedsConfiguration> dailyNeedsConfigurationProvider) {
    this.module = module;
    this.defaultLocationProvider = defaultLocationProvider;
    this.dailyNeedsConfigurationProvider = dailyNeedsConfigurationProvider;
  }

  @Override
  public LocationProvider get() {
    // The configuration is read eagerly on every get(), while the default provider stays deferred.
    return locationProvider(
        module,
        DoubleCheck.lazy(defaultLocationProvider),
        dailyNeedsConfigurationProvider.get());
  }

  public static LocationModule_LocationProviderFactory create(
      LocationModule module,
      Provider<DefaultLocationProvider> defaultLocationProvider,
      Provider<DailyNeedsConfiguration> dailyNeedsConfigurationProvider) {
    return new LocationModule_LocationProviderFactory(
        module, defaultLocationProvider, dailyNeedsConfigurationProvider);
  }

  public static LocationProvider locationProvider(
      LocationModule module,
      Lazy<DefaultLocationProvider> defaultLocationProvider,
      DailyNeedsConfiguration dailyNeedsConfiguration) {
    // Throws NullPointerException if the module returns null, so a null provider never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(
        module.locationProvider(defaultLocationProvider, dailyNeedsConfiguration));
  }
}
