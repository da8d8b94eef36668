/*
 * Supplies ConfigRemoverAdapter to Dagger. create() hands out one shared factory held by
 * InstanceHolder, and get() returns a fresh stateless adapter each time.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class ConfigRemoverAdapter_Factory implements Factory {
    @Override
    public ConfigRemoverAdapter get() {
        return newInstance();
    }

    public static ConfigRemoverAdapter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ConfigRemoverAdapter newInstance() {
        return new ConfigRemoverAdapter();
    }

    public static final class InstanceHolder {
        /**
         * Created during holder class initialization, which the JVM performs once, on first
         * access.
         */
        private static final ConfigRemoverAdapter_Factory INSTANCE =
                new ConfigRemoverAdapter_Factory();

        private InstanceHolder() {
        }

        public static ConfigRemoverAdapter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
