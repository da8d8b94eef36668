/*
 * Dagger factory for the argument-free EmbeddedApplicationUrlMapper. create() returns one shared
 * factory, and get() builds a new mapper each time.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class EmbeddedApplicationUrlMapper_Factory implements Factory {
  @Override
  public EmbeddedApplicationUrlMapper get() {
    return newInstance();
  }

  public static EmbeddedApplicationUrlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmbeddedApplicationUrlMapper newInstance() {
    return new EmbeddedApplicationUrlMapper();
  }

  /**
   * The single factory instance is created lazily, once, when the holder class is first
   * initialized.
   */
  public static final class InstanceHolder {
    static final EmbeddedApplicationUrlMapper_Factory INSTANCE = new EmbeddedApplicationUrlMapper_Factory();

    private InstanceHolder() {
    }
  }
}
