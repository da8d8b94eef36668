/*
 * Factory for the no-argument ArticleTypeDataMapper. create() always returns the single factory
 * held in InstanceHolder, which is made when that holder class is first initialized. Each get()
 * still builds a new mapper through newInstance.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleTypeDataMapper_Factory implements Factory<ArticleTypeDataMapper> {
  @Override
  public ArticleTypeDataMapper get() {
    return newInstance();
  }

  public static ArticleTypeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleTypeDataMapper newInstance() {
    return new ArticleTypeDataMapper();
  }

  public static final class InstanceHolder {
    static final ArticleTypeDataMapper_Factory INSTANCE = new ArticleTypeDataMapper_Factory();

    private InstanceHolder() {}
  }
}
