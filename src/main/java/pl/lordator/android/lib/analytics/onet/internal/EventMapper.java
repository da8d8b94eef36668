/*
 * Contract for turning one non-null Event into another Event.
 */
package pl.lordator.android.lib.analytics.onet.internal;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.analytics.onet.event.Event;

public interface EventMapper {

    Event map(@NonNull Event event);

}
