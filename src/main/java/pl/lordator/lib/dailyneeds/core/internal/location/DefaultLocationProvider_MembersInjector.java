/*
 * Injects dependencies into an existing DefaultLocationProvider by assigning its package-private
 * fields directly, which works only because both classes share a package. injectMembers resolves
 * each of the three Providers and assigns the values in turn. The factory calls the same static
 * inject methods, so both paths write the fields the same way.
 */
package pl.lordator.lib.dailyneeds.core.internal.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;

public final class DefaultLocationProvider_MembersInjector implements MembersInjector<DefaultLocationProvider> {
  /**
   * Providers are queried on every injectMembers call, so repeated injection may assign different
   * objects if a Provider returns new ones.
   */
  private final Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> reactiveLocationProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<PermissionTool> permissionToolProvider;

  public DefaultLocationProvider_MembersInjector(
      Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    this.reactiveLocationProvider = reactiveLocationProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.permissionToolProvider = permissionToolProvider;
  }

  public static MembersInjector<DefaultLocationProvider> create(
      Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> reactiveLocationProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionTool> permissionToolProvider) {
    return new DefaultLocationProvider_MembersInjector(reactiveLocationProvider, permissionCheckerProvider, permissionToolProvider);
  }

  @Override
  public void injectMembers(DefaultLocationProvider instance) {
    // Each call overwrites any value already in the field, so injecting twice replaces the earlier
    // dependencies.
    injectReactiveLocationProvider(instance, reactiveLocationProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectPermissionTool(instance, permissionToolProvider.get());
  }

  public static void injectReactiveLocationProvider(DefaultLocationProvider instance,
      pl.charmas.android.reactivelocation.ReactiveLocationProvider reactiveLocationProvider) {
    // Static so the factory can reuse it without building an injector.
    instance.reactiveLocationProvider = reactiveLocationProvider;
  }

  public static void injectPermissionChecker(DefaultLocationProvider instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  public static void injectPermissionTool(DefaultLocationProvider instance,
      PermissionTool permissionTool) {
    instance.permissionTool = permissionTool;
  }
}
