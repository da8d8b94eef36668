/*
 * Groups a fixed array of view infos with mutable weight, count and cursor values.
 */
package app.view.monitor;

public final class ViewBatch {
    public final ViewElementInfo[] views;
    public float weight;
    public int viewCount;
    public int cursor;

    public ViewBatch(final ViewElementInfo[] views) {
        this.views = views;
    }
}
