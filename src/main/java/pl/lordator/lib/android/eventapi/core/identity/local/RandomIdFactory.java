/*
 * Produces a new random version-4 UUID string in its 36-character hyphenated form on every call,
 * and logs it at info level; nothing is stored between calls.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class RandomIdFactory implements Factory<String> {

    @Inject
    public RandomIdFactory(){
    }

    @Override
    public String get() {
        String createdId =  UUID.randomUUID().toString();

        Timber.i("New random id: %s", createdId);
        return createdId;
    }
}
