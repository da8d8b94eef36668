// Stand-in for ReactiveLocationProvider of the Android-ReactiveLocation library (outside code, not served): only the members the tree calls.
package pl.charmas.android.reactivelocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import rx.Emitter;
import rx.Observable;

/**
 * Wraps the fused location provider in RxJava 1 observables. Callers check the location permission first.
 */
public class ReactiveLocationProvider {

    private final Context ctx;

    public ReactiveLocationProvider(Context ctx) {
        this.ctx = ctx;
    }

    /** Emits the last known location, if there is one, and completes. */
    @SuppressLint("MissingPermission")
    public Observable<Location> getLastKnownLocation() {
        return Observable.create(emitter -> client().getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        emitter.onNext(location);
                    }
                    emitter.onCompleted();
                })
                .addOnFailureListener(emitter::onError), Emitter.BackpressureMode.LATEST);
    }

    /** Emits each location update for the request until unsubscribed. */
    @SuppressLint("MissingPermission")
    public Observable<Location> getUpdatedLocation(LocationRequest locationRequest) {
        return Observable.create(emitter -> {
            FusedLocationProviderClient client = client();
            LocationCallback callback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    Location location = result.getLastLocation();
                    if (location != null) {
                        emitter.onNext(location);
                    }
                }
            };
            client.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
                    .addOnFailureListener(emitter::onError);
            emitter.setCancellation(() -> client.removeLocationUpdates(callback));
        }, Emitter.BackpressureMode.LATEST);
    }

    private FusedLocationProviderClient client() {
        return LocationServices.getFusedLocationProviderClient(ctx);
    }
}
