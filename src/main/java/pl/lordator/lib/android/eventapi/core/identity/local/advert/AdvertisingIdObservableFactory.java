package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import javax.inject.Inject;
import javax.inject.Singleton;

import jc.n_2;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class AdvertisingIdObservableFactory implements Factory<n_2<String>> {
    private final AdvertisingIdFactory advertisingIdFactory;

    @Inject
    public AdvertisingIdObservableFactory(AdvertisingIdFactory advertisingIdFactory){
        this.advertisingIdFactory = advertisingIdFactory;
    }

    @Override
    public n_2<String> get() {
        // Deferred so the blocking id lookup and any store write run only when subscribed, once
        // per subscription.
        return n_2.defer(() -> e -> {
            // A null id from the factory is passed straight to onNext.
            e.onNext(advertisingIdFactory.get());
            e.onComplete();
        });
    }

}
