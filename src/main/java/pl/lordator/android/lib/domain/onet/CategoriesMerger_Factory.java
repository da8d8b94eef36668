/*
 * Dagger factory for CategoriesMerger: get builds a new merger on each call, while create returns
 * one shared factory held in a lazily initialised holder class.
 */
package pl.lordator.android.lib.domain.onet;

import dagger.internal.Factory;

public final class CategoriesMerger_Factory implements Factory<CategoriesMerger> {
    @Override
    public CategoriesMerger get() {
        return newInstance();
    }

    public static CategoriesMerger_Factory create() {
        return CategoriesMerger_Factory.InstanceHolder.INSTANCE;
    }

    public static CategoriesMerger newInstance() {
        return new CategoriesMerger();
    }

    private static final class InstanceHolder {
        private static final CategoriesMerger_Factory INSTANCE = new CategoriesMerger_Factory();
    }
}
