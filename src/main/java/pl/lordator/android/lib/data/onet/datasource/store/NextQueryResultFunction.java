/*
 * Binds an OnetDataStoreFactory and a NextQuery to an Rx Func1. A ListResult arriving in a stream
 * is then handed to one of the factory's two static next-query handlers, chosen by the mode fixed
 * at construction.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.lib.api.onet.response.ListResult;

import rx.functions.Func1;

public final class NextQueryResultFunction implements Func1 {

    private final OnetDataStoreFactory factory;
    private final NextQuery query;
    private final int mode;

    public NextQueryResultFunction(OnetDataStoreFactory factory, NextQuery query, int mode) {
        this.mode = mode;
        this.factory = factory;
        this.query = query;
    }

    @Override
    public final Object call(Object obj) {
        // Mode 0 goes to the primary handler and any other value to the secondary. Both handlers
        // get the stored query together with the incoming result, and the input must be a
        // ListResult.
        switch (mode) {
            case 0:
                NextQuery query = this.query;
                ListResult result = (ListResult) obj;
                return OnetDataStoreFactory.handlePrimaryNextQueryResult(factory, query, result);
            default:
                query = this.query;
                result = (ListResult) obj;
                return OnetDataStoreFactory.handleSecondaryNextQueryResult(factory, query, result);
        } // switch
    } // call
}
