package app.tracking;

import java.util.ArrayList;
import java.util.List;

import app.support.helpers.Longs;

/**
 * A value paired with the time it was recorded, used to look samples up by time.
 */
public class CoordinatesInfo implements Timestamped {

    public final Object coordinates;
    public final long timestamp;

    public CoordinatesInfo(Object coordinates, long timestamp) {
        this.coordinates = coordinates;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "CoordinatesInfo{" +
                "Coordinates=" + coordinates +
                ", Timestamp=" + timestamp +
                '}';
    }

    /**
     * Each sample is treated as valid from its timestamp until the next one's.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> collectCoordinates(List<? extends CoordinatesInfo> infos,
                                                 long startTimeMs,
                                                 long endTimeMs,
                                                 boolean isNewestFirst) {
        List<T> points = new ArrayList<>();

        // Walks newest to oldest over consecutive pairs; i stops at 1 so i-1 is always valid.
        for (int i = infos.size() - 1; i > 0; --i) {
            CoordinatesInfo curr = infos.get(i - 1);
            CoordinatesInfo next = infos.get(i);

            // If the interval [curr.timestamp, next.timestamp] overlaps [startTime, endTime],
            // include curr's coordinates.
            if (Longs.overlaps(curr.timestamp, next.timestamp, startTimeMs, endTimeMs)) {
                points.add((T) curr.coordinates);
            } else if (curr.timestamp < startTimeMs) {
                // We've moved back past the requested time window.
                // If samples are sorted ascending and we're going newest->oldest,
                // there's no need to scan further.
                break;
            }
        }

        // The newest sample has no successor, so it is checked on its own as a zero-length
        // interval.
        if (infos.size() > 0) {
            CoordinatesInfo last = infos.get(infos.size() - 1);

            // Include the last sample if isNewestFirst is set or its timestamp
            // falls within the requested window.
            if (isNewestFirst || Longs.overlaps(last.timestamp, last.timestamp, startTimeMs, endTimeMs)) {
                points.add((T) last.coordinates);
            }
        }
        return points;
    }
}
