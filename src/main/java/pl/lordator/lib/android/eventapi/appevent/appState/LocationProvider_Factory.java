package pl.lordator.lib.android.eventapi.appevent.appState;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocationProvider_Factory implements Factory<LocationProvider> {
  private final Provider<Context> contextProvider;

  public LocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static LocationProvider_Factory create(Provider<Context> contextProvider) {
    return new LocationProvider_Factory(contextProvider);
  }

  public static LocationProvider newInstance(Context context) {
    return new LocationProvider(context);
  }
}
