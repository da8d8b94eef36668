/*
 * Creates UiExecutor instances: create returns one shared factory instance from InstanceHolder,
 * and get builds a new UiExecutor through newInstance on each call.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import dagger.internal.Factory;

public final class UiExecutor_Factory implements Factory {

  @Override
  public UiExecutor get() {
    return newInstance();
  }

  public static UiExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiExecutor newInstance() {
    return new UiExecutor();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first used, by JVM class-initialization rules.
     */
    static final UiExecutor_Factory INSTANCE = new UiExecutor_Factory();

    private InstanceHolder() {}
  }
}
