/*
 * Fills the injected context field of an ActivityKeeperForPermissionRequest. injectMembers takes a
 * context from the provider and hands it to the static injectContext, which the factory also calls
 * on instances it has just built.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityKeeperForPermissionRequest_MembersInjector implements MembersInjector<ActivityKeeperForPermissionRequest> {
  private final Provider<Context> contextProvider;

  public ActivityKeeperForPermissionRequest_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ActivityKeeperForPermissionRequest> create(
      Provider<Context> contextProvider) {
    return new ActivityKeeperForPermissionRequest_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ActivityKeeperForPermissionRequest instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ActivityKeeperForPermissionRequest instance, Context context) {
    // Writes the package-private field directly, so this class has to stay in the keeper's
    // package.
    instance.context = context;
  }
}
