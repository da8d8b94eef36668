/*
 * Qualifier marking the String used as the store's preferences key.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import javax.inject.Qualifier;

@Qualifier
public @interface RemoteStoreKey {
}
