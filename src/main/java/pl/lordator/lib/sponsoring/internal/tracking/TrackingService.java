/*
 * Sends the current list of tracking URLs once for each new tracked object, through
 * PendingTracksSender. If no URLs are known yet when an object is tracked, the event is counted in
 * waitingTracks and replayed when setTrackingInfo supplies the list.
 */
package pl.lordator.lib.sponsoring.internal.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Temporary holder for tracks info.
 */
public class TrackingService {
    private static TrackingService instance;
    /**
     * Static, so one list is shared by every use of the class, and the list itself is what gets
     * passed to PendingTracksSender.add.
     */
    private static List<String> tracks = new ArrayList<>();
    private int waitingTracks;
    private PendingTracksSender pendingTracksSender;
    private Object lastTrackedObject;

    private TrackingService(Context context) {
        pendingTracksSender = PendingTracksSender.getInstance(context);
    }

    public static TrackingService getInstance(Context context) {
        if (instance == null) {
            instance = new TrackingService(context);
        }
        return instance;
    }

    private void sendWaitingTracks() {
        while (waitingTracks > 0) {
            if (!tracks.isEmpty()) {
                pendingTracksSender.add(tracks);
            }
            waitingTracks--;
        }
    }

    public void resetWaitingTracks() {
        this.waitingTracks = 0;
    }

    /**
     * The same object tracked twice in a row, compared with equals, sends nothing the second time;
     * for example, A, A, B sends twice.
     */
    public void sendTrack(Object trackedObject) {
        if (lastTrackedObject == null || !lastTrackedObject.equals(trackedObject)) {
            lastTrackedObject = trackedObject;
            if (!tracks.isEmpty()) {
                pendingTracksSender.add(tracks);
            } else {
                waitingTracks++;
            }
        }
    }

    public void setTrackingInfo(@NonNull List<String> tracks) {
        this.tracks.clear();
        if (!tracks.isEmpty()) {
            this.tracks.addAll(tracks);
        }
        // With an empty list the waiting count still drops to zero without any send, so those
        // events are discarded; with one URL and two waiting events, add is called twice.
        sendWaitingTracks();
    }

}
