/*
 * Declares the location contract and its Request options; the Lombok builder applies the values
 * marked @Default when a setting is left out.
 */
package pl.lordator.lib.dailyneeds.core.internal.location;

import android.location.Location;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import lombok.Builder;
import lombok.Builder.Default;
import lombok.Data;

import rx.Observable;

/**
 * Contract for obtaining current location of the user.
 */
public interface LocationProvider {
    Observable<Location> currentLocation(Request request);


    @Data
    @Builder
    class Request {

        /**
         * Default mode is latest known location
         */
        @Default
        private int mode = Mode.LATEST_KNOWN_LOCATION;

        @Default
        private boolean askForPermissionIfNeeded = false;

        /**
         * Left unset, timeout is 0 and timeoutUnit null, so DefaultLocationProvider uses its
         * 10-second default.
         */
        private long timeout;
        private TimeUnit timeoutUnit;


        /**
         * Source-only retention: the constants are plain ints, so nothing checks for a valid mode
         * at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Mode {
            int LATEST_KNOWN_LOCATION = 0;

            int CURRENT_LOCATION = 1;

            int LOCATION_UPDATES = 2;
        }
    }
}
