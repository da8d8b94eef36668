/*
 * Exposes a single long timestamp, as CoordinatesInfo does with its constructor value.
 */
package app.tracking;

public interface Timestamped {
    long getTimestamp();
}
