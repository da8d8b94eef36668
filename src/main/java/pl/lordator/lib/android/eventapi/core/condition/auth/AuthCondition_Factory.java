/*
 * Dagger Factory for AuthCondition; get builds a fresh instance on each call, while create hands
 * back one shared factory held lazily by the nested holder class.
 */
package pl.lordator.lib.android.eventapi.core.condition.auth;

import dagger.internal.Factory;

public final class AuthCondition_Factory implements Factory<AuthCondition> {

  public static AuthCondition_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthCondition newInstance() {
    return new AuthCondition();
  }

  @Override
  public AuthCondition get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final AuthCondition_Factory INSTANCE = new AuthCondition_Factory();

    private InstanceHolder() {}
  }
}
