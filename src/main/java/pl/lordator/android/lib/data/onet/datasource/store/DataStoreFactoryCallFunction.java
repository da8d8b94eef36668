package pl.lordator.android.lib.data.onet.datasource.store;

import rx.functions.Func0;

/**
 * Defers store creation until subscription. Mode 0 builds the primary store for key, and any other
 * value builds the secondary store.
 */
public final class DataStoreFactoryCallFunction implements Func0 {

    private final OnetDataStoreFactory factory;
    private final String key;
    private final int mode;

    public DataStoreFactoryCallFunction(OnetDataStoreFactory factory, String key, int mode) {
        this.mode = mode;
        this.factory = factory;
        this.key = key;
    }

    @Override
    public final Object call() {
        // Every nonzero mode falls to the secondary branch, not only 1.
        switch (mode) {
            case 0:
                return OnetDataStoreFactory.createPrimaryForKey(factory, key);
            default:
                return OnetDataStoreFactory.createSecondaryForKey(factory, key);
        } // switch
    } // call
}
