/*
 * Forwards each event to every listener in a copy of the list given at construction, in list
 * order; later changes to that list are not seen.
 */
package lifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventFanOut implements EventListener2 {
    public final ArrayList<EventListener2> callbacks;

    public EventFanOut(List<EventListener2> list) {
        ArrayList<EventListener2> arrayList = new ArrayList<>();
        this.callbacks = arrayList;
        arrayList.addAll(list);
    }

    @Override
    public final void onEvent(String str, Object obj) {
        Iterator<EventListener2> it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((EventListener2) it.next()).onEvent(str, obj);
        }
    }
}
