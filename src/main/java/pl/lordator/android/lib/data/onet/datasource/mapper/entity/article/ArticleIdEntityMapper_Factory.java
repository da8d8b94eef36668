/*
 * Dagger factory for ArticleIdEntityMapper: create() returns one shared factory from the holder,
 * and get() or newInstance() give a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class ArticleIdEntityMapper_Factory implements Factory {
  @Override
  public ArticleIdEntityMapper get() {
    return newInstance();
  }

  public static ArticleIdEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ArticleIdEntityMapper newInstance() {
    return new ArticleIdEntityMapper();
  }

  /**
   * INSTANCE is created on the first getInstance call, and class initialisation makes sure it is
   * created only once.
   */
  public static final class InstanceHolder {
    private static final ArticleIdEntityMapper_Factory INSTANCE = new ArticleIdEntityMapper_Factory();

    private InstanceHolder() {
    }

    public static ArticleIdEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
