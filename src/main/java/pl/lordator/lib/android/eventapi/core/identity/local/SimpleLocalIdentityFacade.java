/*
 * Builds a LocalIdentity by combining the user id, device id and advertising id observables with a
 * consent map taken from the default shared preferences. obtain zips the four sources and hands
 * each combined set of values to createLocalIdentity, which fills the builder. The preferences
 * object is fetched once in the constructor and shared by the new ConsentParams that every obtain
 * call creates.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;

import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdObservableFactory;

@Singleton
public class SimpleLocalIdentityFacade implements LocalIdentityFacade {
    private final UserIdObservableFactory userId;
    private final DeviceIdObservableFactory deviceId;
    private final AdvertisingIdObservableFactory advertisingId;

    @NonNull
    private final SharedPreferences sharedPreferences;

    @Inject
    public SimpleLocalIdentityFacade(UserIdObservableFactory userId, DeviceIdObservableFactory deviceId, AdvertisingIdObservableFactory advertisingId, Context context) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.advertisingId = advertisingId;

        // The default preferences file is the same for every Context of the app, so any injected
        // Context gives the same consent data.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static LocalIdentity createLocalIdentity(String userId, String deviceId, String advertisingId, Map<String, String> consents){
        return LocalIdentity.builder()
                .aId(advertisingId)
                .uId(userId)
                .dId(deviceId)
                .consent(consents)
                .build();
    }

    @Override
    public Observable<LocalIdentity> obtain(){
        ConsentParams params = new ConsentParams(sharedPreferences);

        // zip emits only once every source has produced its next value, so the result emits as
        // many identities as the shortest source does, and an error in any source ends it with
        // that error.
        return Observable.zip(
                userId.get(),
                deviceId.get(),
                advertisingId.get(),
                params.getRingConsents(),
                SimpleLocalIdentityFacade::createLocalIdentity
        );
    }

}
