/*
 * Resolves the advertising id from three sources: a Google Play Services lookup, a persistent
 * string store and a random UUID fallback. The store keeps the last id handed out, so a stable id
 * is still returned on later calls when the Google lookup yields null.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.internal.Factory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

@Singleton
public class AdvertisingIdFactory implements Factory<String> {
    private final WriteableStore<String> storage;
    private final RandomIdFactory randomIdFactory;
    private final GoogleAdvertisingIdFactory googleAdvertisingIdFactory;

    @Inject
    public AdvertisingIdFactory(@AdvertisingId WriteableStore<String> storage,
                                RandomIdFactory randomIdFactory,
                                GoogleAdvertisingIdFactory googleAdvertisingIdFactory) {
        this.storage = storage;
        this.randomIdFactory = randomIdFactory;
        this.googleAdvertisingIdFactory = googleAdvertisingIdFactory;
    }

    // Prefers the current Google advertising id; otherwise keeps the stored id or stores a random one.
    @Override
    public String get() {
        if (storage.isStored()) {
            String gpsId = googleAdvertisingIdFactory.get();
            if (gpsId != null) {
                // The store is written only when the id changed: with A stored, a Google result of
                // B stores and returns B, while a Google result of A returns A and leaves storage
                // untouched.
                if (!storage.isEqual(gpsId)) {
                    return storage.writeAndRead(gpsId).access();
                }

                return gpsId;
            }

            return storage.read().access();
        }

        String gpsId = googleAdvertisingIdFactory.get();
        // First run: without a Google id a random UUID is stored, and later calls keep returning
        // it until the Google lookup yields an id.
        String generatedId = gpsId != null ? gpsId : randomIdFactory.get();
        return storage.writeAndRead(generatedId).access();
    }
}
