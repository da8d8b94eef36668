/*
 * Supplies OldSneakPeekEntitiesRemover to Dagger from one shared factory. get() builds a new
 * remover, and with it a new Moshi adapter, on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import dagger.internal.Factory;

public final class OldSneakPeekEntitiesRemover_Factory implements Factory {
    @Override
    public OldSneakPeekEntitiesRemover get() {
        return newInstance();
    }

    public static OldSneakPeekEntitiesRemover_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static OldSneakPeekEntitiesRemover newInstance() {
        return new OldSneakPeekEntitiesRemover();
    }

    /**
     * The holder class is initialized on the first getInstance call, and Java runs that
     * initialization once, so every create() returns the same factory.
     */
    public static final class InstanceHolder {
        private static final OldSneakPeekEntitiesRemover_Factory INSTANCE =
                new OldSneakPeekEntitiesRemover_Factory();

        private InstanceHolder() {
        }

        public static OldSneakPeekEntitiesRemover_Factory getInstance() {
            return INSTANCE;
        }
    }
}
