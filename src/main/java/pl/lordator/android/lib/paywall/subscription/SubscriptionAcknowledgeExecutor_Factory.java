/*
 * SubscriptionAcknowledgeExecutor needs no dependencies, so create hands every caller one shared
 * factory instance.
 */
package pl.lordator.android.lib.paywall.subscription;

import dagger.internal.Factory;

public final class SubscriptionAcknowledgeExecutor_Factory implements Factory<SubscriptionAcknowledgeExecutor> {
  @Override
  public SubscriptionAcknowledgeExecutor get() {
    // Even though the factory is shared, each call still constructs a new executor.
    return newInstance();
  }

  public static SubscriptionAcknowledgeExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionAcknowledgeExecutor newInstance() {
    return new SubscriptionAcknowledgeExecutor();
  }

  /**
   * The holder class is initialized on first use of INSTANCE, and class initialization runs only
   * once, so the single factory is built lazily.
   */
  public static final class InstanceHolder {
    private static final SubscriptionAcknowledgeExecutor_Factory INSTANCE = new SubscriptionAcknowledgeExecutor_Factory();

    private InstanceHolder() {}
  }
}
