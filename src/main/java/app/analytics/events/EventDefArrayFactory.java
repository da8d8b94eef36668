/*
 * Supplies Stream.toArray with a properly typed EventDef array of whatever length it asks for.
 */
package app.analytics.events;

import java.util.function.IntFunction;

import pl.lordator.android.lib.analytics.onet.event.EventDef;

public final class EventDefArrayFactory implements IntFunction {
    @Override
    public final Object apply(int size) {
        return new EventDef[size];
    }
}
