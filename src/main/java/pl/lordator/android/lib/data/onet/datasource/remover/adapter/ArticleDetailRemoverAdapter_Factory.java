/*
 * Supplies ArticleDetailRemoverAdapter to Dagger through one shared factory. get() constructs a
 * new adapter per call, and the adapter holds no instance state.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class ArticleDetailRemoverAdapter_Factory implements Factory {
    @Override
    public ArticleDetailRemoverAdapter get() {
        return newInstance();
    }

    public static ArticleDetailRemoverAdapter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ArticleDetailRemoverAdapter newInstance() {
        return new ArticleDetailRemoverAdapter();
    }

    /**
     * Lazy holder: the JVM initializes this class once, on the first getInstance call, so create()
     * always returns the same factory.
     */
    public static final class InstanceHolder {
        private static final ArticleDetailRemoverAdapter_Factory INSTANCE =
                new ArticleDetailRemoverAdapter_Factory();

        private InstanceHolder() {
        }

        public static ArticleDetailRemoverAdapter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
