/*
 * Media projection stop callback that only defers to the base behaviour.
 */
package app.capture;

import android.media.projection.MediaProjection;

public final class ProjectionStopCallback extends MediaProjection.Callback {

    @Override
    public void onStop() {
        super.onStop();
    }
}
