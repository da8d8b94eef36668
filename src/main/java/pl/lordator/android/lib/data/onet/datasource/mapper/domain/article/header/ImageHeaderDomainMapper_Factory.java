/*
 * Dagger factory for the dependency-free ImageHeaderDomainMapper. create always returns the single
 * factory held in InstanceHolder, yet every get call still builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

public final class ImageHeaderDomainMapper_Factory implements Factory<ImageHeaderDomainMapper> {

  @Override
  public ImageHeaderDomainMapper get() {
    return newInstance();
  }

  public static ImageHeaderDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageHeaderDomainMapper newInstance() {
    return new ImageHeaderDomainMapper();
  }

  /**
   * The holder class defers creating INSTANCE until create first reads it.
   */
  public static final class InstanceHolder {
    private static final ImageHeaderDomainMapper_Factory INSTANCE = new ImageHeaderDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
