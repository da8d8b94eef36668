/*
 * Dagger Factory supplying FirstRunCondition: create returns a single factory kept in
 * InstanceHolder, loaded on first use, while get and newInstance each construct a new condition
 * object.
 */
package pl.lordator.lib.android.eventapi.core.condition.first.run;

import dagger.internal.Factory;

public final class FirstRunCondition_Factory implements Factory<FirstRunCondition> {

  public static FirstRunCondition_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstRunCondition newInstance() {
    return new FirstRunCondition();
  }

  @Override
  public FirstRunCondition get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final FirstRunCondition_Factory INSTANCE = new FirstRunCondition_Factory();

    private InstanceHolder() {}
  }
}
