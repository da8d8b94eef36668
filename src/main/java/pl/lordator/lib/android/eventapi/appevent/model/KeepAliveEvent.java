/*
 * Mutable pair of a timestamp and the scroll state at that moment; EventMapper treats the time as
 * milliseconds and converts it to whole seconds.
 */
package pl.lordator.lib.android.eventapi.appevent.model;

import androidx.annotation.NonNull;

public class KeepAliveEvent {
    public long time;
    @NonNull
    public ContentMetaActivityInfo contentMetaActivityInfo;

    public KeepAliveEvent(long time, @NonNull ContentMetaActivityInfo contentMetaActivityInfo) {
        this.time = time;
        this.contentMetaActivityInfo = contentMetaActivityInfo;
    }
}
