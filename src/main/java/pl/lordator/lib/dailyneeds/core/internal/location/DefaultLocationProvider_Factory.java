/*
 * Builds a DefaultLocationProvider for Dagger. get() calls the no-argument constructor, then fills
 * its three package-private fields through the members injector's static setters, pulling each
 * dependency from its Provider at that moment. Every get() call returns a new instance, because
 * newInstance always constructs one.
 */
package pl.lordator.lib.dailyneeds.core.internal.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;

public final class DefaultLocationProvider_Factory implements Factory {
  private final Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> reactiveLocationProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<PermissionTool> permissionToolProvider;

  public DefaultLocationProvider_Factory(
      Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    // The Providers themselves are kept, not their values, so dependencies are resolved again on
    // each get().
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.permissionToolProvider = permissionToolProvider;
  }

  @Override
  public DefaultLocationProvider get() {
    // Fields are injected only after construction, so they are still null while the constructor
    // runs.
    DefaultLocationProvider instance = newInstance();
    DefaultLocationProvider_MembersInjector.injectReactiveLocationProvider(instance, reactiveLocationProvider.get());
    DefaultLocationProvider_MembersInjector.injectPermissionChecker(instance, permissionCheckerProvider.get());
    DefaultLocationProvider_MembersInjector.injectPermissionTool(instance, permissionToolProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three Providers.
   */
  public static DefaultLocationProvider_Factory create(
      Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    return new DefaultLocationProvider_Factory(reactiveLocationProvider, permissionCheckerProvider, permissionToolProvider);
  }

  /**
   * Creates the bare instance with no dependencies set; callers must inject the fields before
   * using currentLocation.
   */
  public static DefaultLocationProvider newInstance() {
    return new DefaultLocationProvider();
  }
}
