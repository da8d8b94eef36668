/*
 * Keeps a view's bounds over time as RectEntry items, oldest first.
 */
package app.tracking;

import android.graphics.Rect;

import java.util.ArrayList;

public class RegionHistory {
    public final ArrayList<RectEntry> entries = new ArrayList<>();

    public void removeFirst() {
        this.entries.remove(0);
    }

    public final void recordIfChanged(long timestamp, Rect bounds, int index) {
        RectEntry lastStats = this.entries.size() == 0 ? null : this.entries.get(this.entries.size() - 1);
        // The first call always records; later calls add only when the bounds or window index
        // differ from the newest entry.
        if (lastStats == null || !lastStats.coordinates.equals(bounds) || lastStats.index != index) {
            this.add(new RectEntry(timestamp, bounds, index));
        }
    }

    public void add(RectEntry stats) {
        this.entries.add(stats);
    }
}
