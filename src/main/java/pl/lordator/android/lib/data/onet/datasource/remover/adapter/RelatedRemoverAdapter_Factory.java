/*
 * Supplies RelatedRemoverAdapter to Dagger. create() returns one shared factory, and get() builds
 * a new adapter per call.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class RelatedRemoverAdapter_Factory implements Factory {
    @Override
    public RelatedRemoverAdapter get() {
        return newInstance();
    }

    public static RelatedRemoverAdapter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static RelatedRemoverAdapter newInstance() {
        return new RelatedRemoverAdapter();
    }

    public static final class InstanceHolder {
        /**
         * Holder idiom: this field is set when the JVM first initializes InstanceHolder, which
         * happens once, on the first getInstance call.
         */
        private static final RelatedRemoverAdapter_Factory INSTANCE =
                new RelatedRemoverAdapter_Factory();

        private InstanceHolder() {
        }

        public static RelatedRemoverAdapter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
