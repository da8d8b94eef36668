/*
 * Dagger module that supplies the location bindings. It chooses between a custom location provider
 * taken from the configuration and the default one, and it creates the ReactiveLocationProvider
 * that the default depends on.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;
import pl.lordator.lib.dailyneeds.core.internal.location.DefaultLocationProvider;
import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;

@Module
class LocationModule {

  public LocationModule() {}

  @Provides
  public LocationProvider locationProvider(Lazy<DefaultLocationProvider> defaultLocationProvider,
                                    DailyNeedsConfiguration dailyNeedsConfiguration) {
    // A custom provider, when set, wins. The default is fetched through Lazy only otherwise, so
    // its dependencies are never built when a custom one exists.
    if (dailyNeedsConfiguration.getCustomLocationProvider() != null) {
      return dailyNeedsConfiguration.getCustomLocationProvider();
    }
    return defaultLocationProvider.get();
  }

  @Provides public pl.charmas.android.reactivelocation.ReactiveLocationProvider reactiveLocationProvider(Context context) {
    return new pl.charmas.android.reactivelocation.ReactiveLocationProvider(context);
  }
}
