/*
 * Builds ActivityKeeperForPermissionRequest instances for dependency injection. get creates an
 * object through the no-argument constructor and then sets its context field from the provider
 * through the members injector. Each get call builds a new keeper and asks the provider for a
 * context again.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityKeeperForPermissionRequest_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public ActivityKeeperForPermissionRequest_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityKeeperForPermissionRequest get() {
    ActivityKeeperForPermissionRequest instance = newInstance();
    // Injection comes after construction because context is a field, not a constructor parameter.
    ActivityKeeperForPermissionRequest_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ActivityKeeperForPermissionRequest_Factory create(Provider<Context> contextProvider) {
    return new ActivityKeeperForPermissionRequest_Factory(contextProvider);
  }

  public static ActivityKeeperForPermissionRequest newInstance() {
    return new ActivityKeeperForPermissionRequest();
  }
}
