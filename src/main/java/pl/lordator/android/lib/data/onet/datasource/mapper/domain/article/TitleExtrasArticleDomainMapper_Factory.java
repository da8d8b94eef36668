/*
 * Stateless Dagger factory for TitleExtrasArticleDomainMapper. get() builds a new mapper each
 * time, and create() returns one shared factory that is built lazily.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class TitleExtrasArticleDomainMapper_Factory implements Factory<TitleExtrasArticleDomainMapper> {
  @Override
  public TitleExtrasArticleDomainMapper get() {
    return newInstance();
  }

  public static TitleExtrasArticleDomainMapper_Factory create() {
    // The instance is created when InstanceHolder is first loaded and reused after that.
    return InstanceHolder.INSTANCE;
  }

  public static TitleExtrasArticleDomainMapper newInstance() {
    return new TitleExtrasArticleDomainMapper();
  }

  public static final class InstanceHolder {
    private static final TitleExtrasArticleDomainMapper_Factory INSTANCE = new TitleExtrasArticleDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
