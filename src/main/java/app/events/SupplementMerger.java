package app.events;

import com.jalvibex.library.serverapi.data.event.NetworkEvent;

import java.util.List;

/**
 * A network event that has a later supplement (the same request and stage, with the body read
 * afterwards) is written as that supplement.
 */
public final class SupplementMerger implements EventLimiter {
    private final List<?> supplements;

    public SupplementMerger(List<?> supplements) {
        this.supplements = supplements;
    }

    @Override
    public Object limit(Object event) {
        if (event instanceof NetworkEvent) {
            NetworkEvent networkEvent = (NetworkEvent) event;
            for (Object item : supplements) {
                NetworkEvent supplement = (NetworkEvent) item;
                if (supplement.id.equals(networkEvent.id) && supplement.type.equals(networkEvent.type)) {
                    return supplement;
                }
            }
        }
        return event;
    }

    @Override
    public boolean isFull() {
        return false;
    }
}
