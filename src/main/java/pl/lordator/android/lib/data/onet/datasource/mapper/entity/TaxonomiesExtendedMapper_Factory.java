/*
 * Dagger Factory for TaxonomiesExtendedMapper, which has no dependencies. create() returns one
 * shared factory held in InstanceHolder, and each get() constructs a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class TaxonomiesExtendedMapper_Factory implements Factory<TaxonomiesExtendedMapper> {

    @Override
    public TaxonomiesExtendedMapper get() {
        return newInstance();
    }

    public static TaxonomiesExtendedMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TaxonomiesExtendedMapper newInstance() {
        return new TaxonomiesExtendedMapper();
    }

    /**
     * INSTANCE is built on first use of this holder class, which is the first create() call.
     */
    public static final class InstanceHolder {
        private static final TaxonomiesExtendedMapper_Factory INSTANCE = new TaxonomiesExtendedMapper_Factory();

        private InstanceHolder() {
        }
    }
}
