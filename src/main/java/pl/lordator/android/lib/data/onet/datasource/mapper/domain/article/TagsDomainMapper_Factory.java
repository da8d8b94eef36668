/*
 * Stateless Dagger factory for TagsDomainMapper; get() builds a new mapper, and create() returns
 * the single shared factory.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class TagsDomainMapper_Factory implements Factory<TagsDomainMapper> {
  @Override
  public TagsDomainMapper get() {
    return newInstance();
  }

  public static TagsDomainMapper_Factory create() {
    // Lazy holder: INSTANCE is built when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static TagsDomainMapper newInstance() {
    return new TagsDomainMapper();
  }

  public static final class InstanceHolder {
    private static final TagsDomainMapper_Factory INSTANCE = new TagsDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
