package app.ads.attribution;

import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;

import ads.TriggerCallback;

import java.util.concurrent.Executor;

/**
 * Stub for trigger registration; every member throws at runtime.
 */
public class AttributionTriggerManager {

    /**
     * Entry point for the {@link AttributionTriggerManager}.
     *
     * @param context the context
     * @return the {@link AttributionTriggerManager}
     */
    public static  AttributionTriggerManager get(Context context) {
        // Always throws; it never returns a manager.
        throw new RuntimeException("Stub!");
    }

    public AttributionTriggerManager() {
        throw new RuntimeException("Stub!");
    }
    /**
     * Registers a trigger.
     */
    public void registerTrigger(
            Uri trigger,
            Executor executor,
            OutcomeReceiver callback) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Throws too, like the OutcomeReceiver overload.
     */
    public void registerTrigger(Uri trigger, Executor executor, TriggerCallback callback) {
        throw new RuntimeException("Stub!");
    }
}
