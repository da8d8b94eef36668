/*
 * Dagger factory for BillingClientPurchaseAcknowledge, which takes no dependencies. create() hands
 * out one shared factory, while get() still builds a new acknowledge object each time.
 */
package pl.lordator.android.lib.paywall.subscription.play.client;

import dagger.internal.Factory;

public final class BillingClientPurchaseAcknowledge_Factory implements Factory<BillingClientPurchaseAcknowledge> {
  @Override
  public BillingClientPurchaseAcknowledge get() {
    return newInstance();
  }

  public static BillingClientPurchaseAcknowledge_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingClientPurchaseAcknowledge newInstance() {
    return new BillingClientPurchaseAcknowledge();
  }

  /**
   * JVM class initialization makes INSTANCE lazy and builds it once, on first use of create().
   */
  public static final class InstanceHolder {
    static final BillingClientPurchaseAcknowledge_Factory INSTANCE = new BillingClientPurchaseAcknowledge_Factory();

    private InstanceHolder() {
    }
  }
}
