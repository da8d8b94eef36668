/*
 * Dagger factory for the argument-free EmbedHeaderDataMapper. It keeps one shared factory instance
 * and builds a new mapper on every get().
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class EmbedHeaderDataMapper_Factory implements Factory {
  @Override
  public EmbedHeaderDataMapper get() {
    return newInstance();
  }

  public static EmbedHeaderDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmbedHeaderDataMapper newInstance() {
    return new EmbedHeaderDataMapper();
  }

  /**
   * The holder class defers creating the single factory until create() first touches it. Class
   * initialization guarantees that the factory is created only once.
   */
  public static final class InstanceHolder {
    static final EmbedHeaderDataMapper_Factory INSTANCE = new EmbedHeaderDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
