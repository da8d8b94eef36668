/*
 * Supplies KeywordsDomainMapper to Dagger. The mapper has no dependencies, so create returns one
 * shared factory while get builds a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class KeywordsDomainMapper_Factory implements Factory {

    @Override
    public KeywordsDomainMapper get() {
        return newInstance();
    }

    public static KeywordsDomainMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static KeywordsDomainMapper newInstance() {
        return new KeywordsDomainMapper();
    }

    /**
     * Holder idiom: INSTANCE is created lazily and thread-safely the first time create is called.
     */
    public static final class InstanceHolder {

        private static final KeywordsDomainMapper_Factory INSTANCE = new KeywordsDomainMapper_Factory();

        private InstanceHolder() {
        }
    }
}
