/*
 * Qualifier annotation that picks which WriteableStore of strings is injected for the advertising
 * id.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import javax.inject.Qualifier;

@Qualifier
public @interface AdvertisingId {
}
