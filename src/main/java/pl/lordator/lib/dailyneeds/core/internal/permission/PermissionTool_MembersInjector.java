/*
 * Fills the activityKeeper field of a PermissionTool. injectMembers fetches a keeper from the
 * provider and passes it to the static injectActivityKeeper, which the factory also calls after
 * construction. Until this runs, ensurePermission and permissionStatus would dereference a null
 * keeper.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionTool_MembersInjector implements MembersInjector<PermissionTool> {
  private final Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider;

  public PermissionTool_MembersInjector(
      Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    this.activityKeeperProvider = activityKeeperProvider;
  }

  public static MembersInjector<PermissionTool> create(
      Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    return new PermissionTool_MembersInjector(activityKeeperProvider);
  }

  @Override
  public void injectMembers(PermissionTool instance) {
    injectActivityKeeper(instance, activityKeeperProvider.get());
  }

  public static void injectActivityKeeper(
      PermissionTool instance, ActivityKeeperForPermissionRequest activityKeeper) {
    // Direct field write that depends on package-private access.
    instance.activityKeeper = activityKeeper;
  }
}
