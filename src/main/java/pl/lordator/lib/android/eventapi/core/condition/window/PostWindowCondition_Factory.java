/*
 * Supplies PostWindowCondition through Dagger's Factory interface; the factory itself is one
 * static instance in InstanceHolder, but every get call goes through newInstance and constructs a
 * new condition.
 */
package pl.lordator.lib.android.eventapi.core.condition.window;

import dagger.internal.Factory;

public final class PostWindowCondition_Factory implements Factory<PostWindowCondition> {

  public static PostWindowCondition_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostWindowCondition newInstance() {
    return new PostWindowCondition();
  }

  @Override
  public PostWindowCondition get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final PostWindowCondition_Factory INSTANCE = new PostWindowCondition_Factory();

    private InstanceHolder() {}
  }
}
