/*
 * Returns a persisted user id. When nothing is stored yet, it generates one with RandomIdFactory
 * and writes it to the qualified store.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.internal.Factory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

@Singleton
public class UserIdFactory implements Factory<String> {
    private final WriteableStore<String> storage;
    private final RandomIdFactory randomIdFactory;

    @Inject
    public UserIdFactory(@UserId WriteableStore<String> storage, RandomIdFactory randomIdFactory) {
        this.storage = storage;
        this.randomIdFactory = randomIdFactory;
    }

    @Override
    public String get() {
        // Example: with an empty store, a random id is written and returned. Later calls find it
        // stored and read the same value back.
        return (storage.isStored() ?
                storage.read() :
                storage.writeAndRead(randomIdFactory.get())
        ).access();
    }
}
