/*
 * Supplies ArticleIdDomainMapper to Dagger. The mapper has no dependencies, so create returns one
 * shared factory, while get still builds a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class ArticleIdDomainMapper_Factory implements Factory {

    @Override
    public ArticleIdDomainMapper get() {
        return newInstance();
    }

    public static ArticleIdDomainMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ArticleIdDomainMapper newInstance() {
        return new ArticleIdDomainMapper();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and thread-safely on the first call to create.
     */
    public static final class InstanceHolder {

        private static final ArticleIdDomainMapper_Factory INSTANCE = new ArticleIdDomainMapper_Factory();

        private InstanceHolder() {
        }
    }
}
