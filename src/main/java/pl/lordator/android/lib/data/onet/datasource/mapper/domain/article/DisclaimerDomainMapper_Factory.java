/*
 * Supplies DisclaimerDomainMapper to Dagger. Because the mapper needs no dependencies, create
 * returns one shared factory and get builds a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class DisclaimerDomainMapper_Factory implements Factory {

    @Override
    public DisclaimerDomainMapper get() {
        return newInstance();
    }

    public static DisclaimerDomainMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DisclaimerDomainMapper newInstance() {
        return new DisclaimerDomainMapper();
    }

    /**
     * Holder idiom: INSTANCE is created lazily and thread-safely on the first call to create.
     */
    public static final class InstanceHolder {

        private static final DisclaimerDomainMapper_Factory INSTANCE = new DisclaimerDomainMapper_Factory();

        private InstanceHolder() {
        }
    }
}
