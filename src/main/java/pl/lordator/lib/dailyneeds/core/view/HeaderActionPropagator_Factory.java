/*
 * Dagger factory that creates a new HeaderActionPropagator on each get call. A single factory
 * instance is shared through a lazily loaded holder class.
 */
package pl.lordator.lib.dailyneeds.core.view;

import dagger.internal.Factory;

public final class HeaderActionPropagator_Factory implements Factory {
    @Override
    public HeaderActionPropagator get() {
        return newInstance();
    }

    public static HeaderActionPropagator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HeaderActionPropagator newInstance() {
        return new HeaderActionPropagator();
    }

    /**
     * The holder class loads, and builds the shared factory, only on the first create call.
     */
    public static final class InstanceHolder {
        private static final HeaderActionPropagator_Factory INSTANCE = new HeaderActionPropagator_Factory();

        private InstanceHolder() {}
    }
}
