/*
 * Sets the context field of a PermissionChecker. injectMembers fetches a context from the provider
 * on each call and passes it to the static injectContext, which PermissionChecker_Factory also
 * calls right after construction.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionChecker_MembersInjector implements MembersInjector<PermissionChecker> {
  private final Provider<Context> contextProvider;

  public PermissionChecker_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PermissionChecker> create(Provider<Context> contextProvider) {
    return new PermissionChecker_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PermissionChecker instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(PermissionChecker instance, Context context) {
    // Replaces any context already set on the instance.
    instance.context = context;
  }
}
