package pl.lordator.lib.android.eventapi.appevent.appState;

import android.content.Context;
import android.location.LocationManager;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.core.event.field.Location;

/**
 * The device's last known location; null when none is known or the app may not read it.
 */
public class LocationProvider {
    private final Context context;

    @Inject
    public LocationProvider(Context context) {
        this.context = context;
    }

    public Location getLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            android.location.Location last = manager == null ? null
                    : manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            return last == null ? null
                    : Location.builder().latitude(last.getLatitude()).longitude(last.getLongitude()).build();
        } catch (SecurityException e) {
            return null;
        }
    }
}
