/*
 * Supplies ReactiveLocationProvider instances by passing the Context from its provider into
 * LocationModule and rejecting a null result.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the pl.charmas.android.reactivelocation.ReactiveLocationProvider binding. It is unscoped, so each get() creates a new instance from the
 * current context.
 */
public final class LocationModule_ReactiveLocationProviderFactory implements Factory<pl.charmas.android.reactivelocation.ReactiveLocationProvider> {
  private final LocationModule module;

  /**
   * Queried on every get(). In DailyNeedsCoreImpl this is WidgetModule's context provider, so each
   * instance is built from the application context.
   */
  private final Provider<Context> contextProvider;

  public LocationModule_ReactiveLocationProviderFactory(
      LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public pl.charmas.android.reactivelocation.ReactiveLocationProvider get() {
    return reactiveLocationProvider(module, contextProvider.get());
  }

  public static LocationModule_ReactiveLocationProviderFactory create(
      LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ReactiveLocationProviderFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. It still goes through the module and
   * raises NullPointerException if the module returns null.
   */
  public static pl.charmas.android.reactivelocation.ReactiveLocationProvider reactiveLocationProvider(LocationModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.reactiveLocationProvider(context));
  }

}
