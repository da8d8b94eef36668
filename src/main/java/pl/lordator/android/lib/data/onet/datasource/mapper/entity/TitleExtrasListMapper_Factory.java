/*
 * Dagger factory for TitleExtrasListMapper: create() returns one shared factory held by the nested
 * holder class, while get() and newInstance() build a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class TitleExtrasListMapper_Factory implements Factory {
  @Override
  public TitleExtrasListMapper get() {
    return newInstance();
  }

  public static TitleExtrasListMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TitleExtrasListMapper newInstance() {
    return new TitleExtrasListMapper();
  }

  /**
   * INSTANCE is built only when getInstance is first called, and JVM class initialisation runs
   * that creation once even if the first calls overlap.
   */
  public static final class InstanceHolder {
    private static final TitleExtrasListMapper_Factory INSTANCE = new TitleExtrasListMapper_Factory();

    private InstanceHolder() {
    }

    public static TitleExtrasListMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
