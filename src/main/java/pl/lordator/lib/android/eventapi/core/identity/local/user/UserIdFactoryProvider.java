/*
 * Supplies the factory UserIdObservableFactory queries for the user id on each subscription.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

public interface UserIdFactoryProvider {

    Factory<String> userIdFactory();
}
