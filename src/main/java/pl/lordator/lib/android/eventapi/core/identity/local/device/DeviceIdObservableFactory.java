/*
 * Wraps DeviceIdFactory in an RxJava Observable that emits one device id and then completes. The
 * id is computed inside each subscription, not when get is called.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposables;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class DeviceIdObservableFactory implements Factory<Observable<String>> {
    private final DeviceIdFactory deviceIdFactory;

    @Inject
    public DeviceIdObservableFactory(DeviceIdFactory deviceIdFactory) {
        this.deviceIdFactory = deviceIdFactory;
    }

    @Override
    public Observable<String> get() {
        // the device id is resolved lazily, on each subscription
        return Observable.defer(() -> (ObservableSource<String>) observer -> {
            // onSubscribe must come before onNext under the Observable contract. The empty
            // disposable cannot cancel the lookup, which runs on the subscribing thread.
            observer.onSubscribe(Disposables.empty());
            observer.onNext(deviceIdFactory.get());
            observer.onComplete();
        });
    }
}
