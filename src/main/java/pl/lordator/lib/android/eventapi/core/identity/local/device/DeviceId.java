/*
 * Qualifier marking the string store DeviceIdFactory injects for the persisted device id.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import javax.inject.Qualifier;

@Qualifier
public @interface DeviceId {
}
