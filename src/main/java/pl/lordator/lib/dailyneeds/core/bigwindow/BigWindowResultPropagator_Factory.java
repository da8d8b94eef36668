/*
 * Dagger factory for BigWindowResultPropagator that builds a new instance on every get, since the
 * constructor needs nothing; create returns one shared factory kept in a holder class that the JVM
 * initializes on first use.
 */
package pl.lordator.lib.dailyneeds.core.bigwindow;

import dagger.internal.Factory;

public final class BigWindowResultPropagator_Factory implements Factory<BigWindowResultPropagator> {
  @Override
  public BigWindowResultPropagator get() {
    return newInstance();
  }

  public static BigWindowResultPropagator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BigWindowResultPropagator newInstance() {
    return new BigWindowResultPropagator();
  }

  public static final class InstanceHolder {
    private static final BigWindowResultPropagator_Factory INSTANCE = new BigWindowResultPropagator_Factory();

    private InstanceHolder() {
    }
  }
}
