/*
 * Turns a LocationProvider.Request into an RxJava 1 stream of locations from the reactive location
 * provider. currentLocation rejects callers without coarse-location permission unless they allow
 * asking, then picks a source by request mode. It subscribes to that source only after
 * permissionTool.ensurePermission emits, and fails with LocationNotFoundException when no first
 * location arrives in time.
 */
package pl.lordator.lib.dailyneeds.core.internal.location;

import static com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.dailyneeds.core.internal.permission.LocationNotFoundException;
import pl.lordator.lib.dailyneeds.core.internal.permission.MissingPermissionException;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;

import rx.Observable;

public class DefaultLocationProvider implements LocationProvider {

    /**
     * Update interval in milliseconds for both live modes: 1000*60*60 = 3,600,000 ms.
     */
    private static final long DEFAULT_LOCATION_INTERVALS = 1000*60*60;//60min
    public static final long DEFAULT_REQUEST_TIMEOUT = TimeUnit.SECONDS.toSeconds(10);//seconds

    @Inject
    pl.charmas.android.reactivelocation.ReactiveLocationProvider reactiveLocationProvider;

    @Inject
    PermissionChecker permissionChecker;
    @Inject
    PermissionTool permissionTool;

    @Inject
    public DefaultLocationProvider() {
    }

    @Override
    public Observable<Location> currentLocation(Request request) {
        Objects.toString(request);

        // Checked before the mode is validated, so an unknown mode without permission fails with
        // MissingPermissionException rather than IllegalArgumentException.
        boolean permissionsGranted = permissionChecker.isPermissionGranted("android.permission.ACCESS_COARSE_LOCATION");
        if (!permissionsGranted && !request.isAskForPermissionIfNeeded()) {
            L.e("permission is not granted and we don't want to ask for it");
            return Observable.error(new MissingPermissionException());
        }

        Observable<Location> locationObservable;

        switch (request.getMode()){
            case Request.Mode.LATEST_KNOWN_LOCATION:
                // Completing with no cached location becomes LocationNotFoundException instead of
                // an empty stream.
                locationObservable = reactiveLocationProvider.getLastKnownLocation()
                        .doOnNext(e -> { })
                        .switchIfEmpty(Observable.error(new LocationNotFoundException()));
                break;
            case Request.Mode.CURRENT_LOCATION:
                LocationRequest bestLocationRequest = new LocationRequest.Builder(PRIORITY_BALANCED_POWER_ACCURACY, DEFAULT_LOCATION_INTERVALS) .build();
                // take(1) completes the stream after the first fresh update.
                locationObservable = reactiveLocationProvider.getUpdatedLocation(bestLocationRequest)
                        .doOnNext(e -> { })
                        .take(1);
                break;
            case Request.Mode.LOCATION_UPDATES:
                LocationRequest conseqLocationRequest = new LocationRequest.Builder(PRIORITY_BALANCED_POWER_ACCURACY, DEFAULT_LOCATION_INTERVALS) .build();
                // No take here, so updates keep arriving until the subscriber unsubscribes.
                locationObservable = reactiveLocationProvider.getUpdatedLocation(conseqLocationRequest)
                        .doOnNext(e -> { });
                break;
            // Mode is a plain int, so any value other than 0, 1 or 2 lands here and reaches the
            // caller as an IllegalArgumentException error.
            default:
                locationObservable = null;
                break;
        }

        if (locationObservable == null) {
            return Observable.error(new IllegalArgumentException("Could not handle request: " + request.toString()));
        }

        // The timer covers only the first location: after each item the selector returns never(),
        // so an updates stream is not cut off later. If the timer fires first, the stream switches
        // to a LocationNotFoundException error.
        return permissionTool.ensurePermission("android.permission.ACCESS_COARSE_LOCATION")
                .flatMap(e ->
                        locationObservable
                                .timeout(() -> Observable.timer(pickRequestTimeout(request), TimeUnit.SECONDS),
                                        item -> Observable.never(),
                                        Observable.error(new LocationNotFoundException())));

    }

    /**
     * A null unit yields 10 seconds whatever the timeout is; otherwise, for example, 2 with
     * MINUTES gives 120.
     */
    private long pickRequestTimeout(Request request) {
        return request.getTimeoutUnit() != null ? request.getTimeoutUnit().toSeconds(request.getTimeout()) : DEFAULT_REQUEST_TIMEOUT;
    }
}
