package pl.lordator.android.lib.data.onet.datasource.store;

import rx.functions.Func0;

/**
 * Defers a cloud fetch until subscription. Mode 0 fetches the config for the app name key from the cloud, and any other value fetches the article id for the url key.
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
                return factory.getConfigFromCloud(key);
            default:
                return factory.getArticleIdFromCloud(key);
        } // switch
    } // call
}
