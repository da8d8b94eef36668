/*
 * Qualifier marking the string store UserIdFactory injects for the persisted user id.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import javax.inject.Qualifier;

@Qualifier
public @interface UserId {
}
