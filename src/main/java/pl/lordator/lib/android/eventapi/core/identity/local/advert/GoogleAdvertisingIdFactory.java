/*
 * Reads the advertising id from Google Play Services for the injected context, returning null
 * instead of failing when the lookup cannot be made.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class GoogleAdvertisingIdFactory implements Factory<String> {
    private final Context context;

    @Inject
    public GoogleAdvertisingIdFactory(Context context){
        this.context = context;
    }

    @Override
    public String get() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            Timber.e(e,"Could not access Google Play Services Advertising id! Returning null");

            return null;
        }
    }
}
