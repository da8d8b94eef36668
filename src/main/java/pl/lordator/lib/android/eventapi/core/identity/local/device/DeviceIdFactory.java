/*
 * Resolves a device id by preferring the platform ANDROID_ID from AndroidIdFactory, then a value
 * already in the qualified store, and finally a fresh RandomIdFactory id. Every path that picks a
 * new value writes it to the store before returning it.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.internal.Factory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

@Singleton
public class DeviceIdFactory implements Factory<String> {
    private final WriteableStore<String> storage;
    private final RandomIdFactory randomIdFactory;
    private final AndroidIdFactory androidIdFactory;

    @Inject
    public DeviceIdFactory(@DeviceId WriteableStore<String> storage,
                           RandomIdFactory randomIdFactory,
                           AndroidIdFactory androidIdFactory) {
        this.storage = storage;
        this.randomIdFactory = randomIdFactory;
        this.androidIdFactory = androidIdFactory;
    }

    @Override
    public String get() {
        // Example: store holds "r1" and ANDROID_ID reads "a9": the store is overwritten with "a9"
        // and "a9" is returned. If ANDROID_ID is null, "r1" comes back unchanged.
        if (storage.isStored()) {
            String androidId = androidIdFactory.get();
            if (androidId != null) {
                //override storage with androidId
                if (!storage.isEqual(androidId)) {
                    return storage.writeAndRead(androidId).access();
                } else {
                    return androidId;
                }
            } else {
                return storage.read().access();
            }
        } else {
            String androidId = androidIdFactory.get();
            // A random id is persisted only when ANDROID_ID is unreadable. Later calls keep it
            // only while ANDROID_ID stays unavailable, since a readable one replaces it.
            if (androidId == null) {
                androidId = randomIdFactory.get();
            }
            return storage.writeAndRead(androidId).access();
        }
    }
}
