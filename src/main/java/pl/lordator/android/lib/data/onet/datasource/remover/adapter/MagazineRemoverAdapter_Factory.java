/*
 * Supplies MagazineRemoverAdapter to Dagger through a single factory instance. Each get() call
 * constructs a new adapter, which keeps no state.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class MagazineRemoverAdapter_Factory implements Factory {
    @Override
    public MagazineRemoverAdapter get() {
        return newInstance();
    }

    public static MagazineRemoverAdapter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static MagazineRemoverAdapter newInstance() {
        return new MagazineRemoverAdapter();
    }

    public static final class InstanceHolder {
        private static final MagazineRemoverAdapter_Factory INSTANCE =
                new MagazineRemoverAdapter_Factory();

        private InstanceHolder() {
        }

        /**
         * Returns the instance created when InstanceHolder was first initialized, so repeated
         * create() calls share it.
         */
        public static MagazineRemoverAdapter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
