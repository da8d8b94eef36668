/*
 * Dagger factory for ArticleTypeMapper: create() returns one shared factory from the holder, and
 * get() or newInstance() build a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class ArticleTypeMapper_Factory implements Factory {
  @Override
  public ArticleTypeMapper get() {
    return newInstance();
  }

  public static ArticleTypeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ArticleTypeMapper newInstance() {
    return new ArticleTypeMapper();
  }

  public static final class InstanceHolder {
    private static final ArticleTypeMapper_Factory INSTANCE = new ArticleTypeMapper_Factory();

    private InstanceHolder() {
    }

    public static ArticleTypeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
