/*
 * Creates PermissionTool instances: get builds one through the no-argument constructor and then
 * sets its activityKeeper from the provider via PermissionTool_MembersInjector. The provider is
 * asked once per get call.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionTool_Factory implements Factory {
  private final Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider;

  public PermissionTool_Factory(Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    this.activityKeeperProvider = activityKeeperProvider;
  }

  @Override
  public PermissionTool get() {
    PermissionTool instance = newInstance();
    PermissionTool_MembersInjector.injectActivityKeeper(instance, activityKeeperProvider.get());
    return instance;
  }

  public static PermissionTool_Factory create(
      Provider<ActivityKeeperForPermissionRequest> activityKeeperProvider) {
    return new PermissionTool_Factory(activityKeeperProvider);
  }

  public static PermissionTool newInstance() {
    return new PermissionTool();
  }
}
