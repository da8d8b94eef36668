package pl.lordator.lib.android.eventapi.core.identity.local.device;

import javax.inject.Inject;
import javax.inject.Singleton;

import jc.n_2;
import jc.q_2;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

/**
 * Wraps DeviceIdFactory in a stream that emits one id and completes.
 */
@Singleton
public class DeviceIdObservableFactory implements Factory<n_2<String>> {
    private final DeviceIdFactory deviceIdFactory;

    @Inject
    public DeviceIdObservableFactory(DeviceIdFactory deviceIdFactory) {
        this.deviceIdFactory = deviceIdFactory;
    }

    @Override
    public n_2<String> get() {
        // the device id is resolved lazily, on each subscription
        return n_2.defer(() -> (q_2<String>) observer -> {
            // Storage reads and writes run on whatever thread subscribes; an exception here is not
            // caught.
            observer.onNext(deviceIdFactory.get());
            observer.onComplete();
        });
    }
}
