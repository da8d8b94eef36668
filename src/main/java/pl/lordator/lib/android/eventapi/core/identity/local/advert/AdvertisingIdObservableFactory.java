/*
 * Wraps AdvertisingIdFactory in an Observable that computes the id lazily: nothing runs until
 * subscription, and each subscriber triggers a new lookup on its own thread, then gets one id
 * followed by completion.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class AdvertisingIdObservableFactory implements Factory<Observable<String>> {
    private final AdvertisingIdFactory advertisingIdFactory;

    @Inject
    public AdvertisingIdObservableFactory(AdvertisingIdFactory advertisingIdFactory){
        this.advertisingIdFactory = advertisingIdFactory;
    }

    @Override
    public Observable<String> get() {
        return Observable.defer(() -> e -> {
            // An empty disposable suffices because all the work finishes synchronously inside
            // subscribe.
            e.onSubscribe(Disposables.empty());
            e.onNext(advertisingIdFactory.get());
            e.onComplete();
        });
    }

}
