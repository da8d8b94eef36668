/*
 * Creates DetailsModelMapper objects for injection. create returns one shared factory, while get
 * and newInstance build a new mapper on every call.
 */
package pl.lordator.android.lib.apptemplate.mapper;

import dagger.internal.Factory;

public final class DetailsModelMapper_Factory implements Factory {
  @Override
  public DetailsModelMapper get() {
    return newInstance();
  }

  public static DetailsModelMapper_Factory create() {
      return InstanceHolder.INSTANCE;
  }

  public static DetailsModelMapper newInstance() {
    return new DetailsModelMapper();
  }

  /**
   * The nested holder class is loaded on first use of create, so the single factory instance is
   * built lazily.
   */
  public static final class InstanceHolder {
    static final DetailsModelMapper_Factory INSTANCE = new DetailsModelMapper_Factory();

    private InstanceHolder() {}
  }
}
