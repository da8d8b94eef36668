/*
 * Creates PermissionChecker instances: get builds one with the no-argument constructor and then
 * injects a context taken from the provider. create wraps a provider in a new factory, while
 * newInstance builds an object without injection, leaving its context null until injectContext
 * runs.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionChecker_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public PermissionChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionChecker get() {
    PermissionChecker instance = newInstance();
    PermissionChecker_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PermissionChecker_Factory create(Provider<Context> contextProvider) {
    return new PermissionChecker_Factory(contextProvider);
  }

  public static PermissionChecker newInstance() {
    return new PermissionChecker();
  }
}
