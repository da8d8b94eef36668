/*
 * Supplies ArticleTagFinder instances to Dagger. The single shared factory comes from a lazily
 * loaded holder class, and every get() builds a fresh finder through newInstance().
 */
package pl.lordator.android.lib.apptemplate.tag;

import dagger.internal.Factory;

public final class ArticleTagFinder_Factory implements Factory {
  @Override
  public ArticleTagFinder get() {
    return newInstance();
  }

  public static ArticleTagFinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleTagFinder newInstance() {
    return new ArticleTagFinder();
  }

  public static final class InstanceHolder {
    static final ArticleTagFinder_Factory INSTANCE = new ArticleTagFinder_Factory();

    private InstanceHolder() {}
  }
}
