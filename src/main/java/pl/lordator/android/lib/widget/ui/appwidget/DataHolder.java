/*
 * Process-wide cache of the last WidgetContainer drawn per widget id, held in a SparseArray keyed
 * by the int id and reached through the static instance.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.util.SparseArray;

import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;

class DataHolder {

    public static DataHolder instance = new DataHolder();

    private final SparseArray<WidgetContainer> cache = new SparseArray<>();

    public DataHolder() {
    }

    /**
     * Returns null for an id never stored.
     */
    public WidgetContainer getData(int key) {
        return cache.get(key);
    }

    /**
     * Storing again for the same id replaces the earlier entry.
     */
    public void setData(int key, WidgetContainer data) {
        synchronized (cache) {
            cache.put(key, data);
        }
    }
}
