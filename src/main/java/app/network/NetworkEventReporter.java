/*
 * Turns per-request stage events from a web view into NetworkEvent objects and hands them to
 * NetworkMonitor.getInstance().dispatchEvent. handleEvent branches on the stage string: "start"
 * gives a Before event, "complete" gives a Complete event, "timing" gives nothing, and any other
 * stage gives an Errors event. The timestamps map is shared across calls and locked on itself in
 * handleEvent, and it remembers the last stage seen per request id. When a complete or error stage
 * arrives for an id with no entry, reportBeforeEvent first emits a synthesized Before event so
 * consumers still see a start.
 */
package app.network;

import com.jalvibex.library.network.data.NetworkEventGeneralCustom;
import com.jalvibex.library.network.data.NetworkEventType;
import com.jalvibex.library.network.data.ObjectWithTimestamp;
import com.jalvibex.library.serverapi.data.event.NetworkEvent;

import app.view.monitor.NetworkBody;
import app.view.monitor.WebViewNetworkEvent;

import java.util.HashMap;

public final class NetworkEventReporter {

    /**
     * Maps request id to an ObjectWithTimestamp holding the time of the last recorded stage and
     * that stage string; handleEvent changes it only while synchronized on the map itself.
     */
    public final HashMap timestamps = new HashMap();

    /**
     * Emits a Before event only when requestId has no entry yet. It does not insert into the map
     * itself, so the caller's following put is what prevents a second synthesized Before for the
     * same id.
     */
    public final void reportBeforeEvent(String requestId, WebViewNetworkEvent networkEvent) {
        if (!this.timestamps.containsKey(requestId)) {
            NetworkEvent event = new NetworkEvent(requestId, NetworkEventType.Before.toString());
            event.url = networkEvent.url;
            event.method = networkEvent.method;
            HashMap timing = networkEvent.timing;
            // The timestamp is set only when both timing values are Doubles; for example
            // timeOrigin 1000.0 and startTime 250.7 sum to 1250.7, which the cast truncates to
            // 1250.
            if (timing != null) {
                Object val1 = timing.get("timeOrigin");
                Object val2 = networkEvent.timing.get("startTime");
                if (val1 instanceof Double && val2 instanceof Double) {
                    event.timestamp = (long)(((Double)val1).doubleValue() + ((Double)val2).doubleValue());
                }
            }
            NetworkMonitor.getInstance().dispatchEvent(event);
        }
    }

    public void handleEvent(String requestId, WebViewNetworkEvent networkEvent) {
        if (com.google.common.util.concurrent.s_2.e(networkEvent.url)) {
            if (networkEvent.stage.equals("start")) {
                synchronized (this.timestamps) {
                    // Recording "start" here is what stops a later complete or error stage from
                    // synthesizing a second Before event for this id.
                    this.timestamps.put(requestId, new ObjectWithTimestamp(System.currentTimeMillis(), networkEvent.stage));
                }
                NetworkEvent event = new NetworkEvent(requestId, NetworkEventType.Before.toString());
                event.url = networkEvent.url;
                event.method = networkEvent.method;
                event.custom = new NetworkEventGeneralCustom(networkEvent.headers);
                NetworkBody networkBody = networkEvent.body;
                if (networkBody != null) {
                    event.setSize(networkBody.size.intValue());
                    event.custom.body = networkEvent.body.body;
                    event.custom.no_body_reason = networkEvent.body.noBodyReason;
                }
                NetworkMonitor.getInstance().dispatchEvent(event);
            } else if (!networkEvent.stage.equals("timing")) {
                if (networkEvent.stage.equals("complete")) {
                    boolean isSupplement = false;
                    synchronized (this.timestamps) {
                        // Runs inside the lock so the containsKey test in reportBeforeEvent and
                        // the put below cannot interleave with another thread handling the same
                        // id.
                        reportBeforeEvent(requestId, networkEvent);
                        if (this.timestamps.containsKey(requestId)) {
                            ObjectWithTimestamp objectWithTimestamp = (ObjectWithTimestamp) this.timestamps.get(requestId);
                            if (objectWithTimestamp != null) {
                                // A repeated "complete" for an id is dropped when it carries no
                                // body, and otherwise sent as a supplement; the return leaves the
                                // synchronized block, releasing the lock, and dispatches nothing.
                                if (((String)objectWithTimestamp.Object).equals("complete")) {
                                    if (networkEvent.body == null) {
                                        return;
                                    }
                                    isSupplement = true;
                                }
                            }
                        }
                        // The stored stage becomes "complete" even for a supplement, so a third
                        // complete with a body is again a supplement. Pruning with the fixed age
                        // runs after every put.
                        this.timestamps.put(requestId, new ObjectWithTimestamp(System.currentTimeMillis(), networkEvent.stage));
                        ObjectWithTimestamp.removeOldValuesFromMap(this.timestamps, 21600000L);
                    }
                    NetworkEvent event = new NetworkEvent(requestId, NetworkEventType.Complete.toString());
                    event.url = networkEvent.url;
                    event.method = networkEvent.method;
                    event.custom = new NetworkEventGeneralCustom(networkEvent.headers);
                    NetworkBody body = networkEvent.body;
                    if (body != null) {
                        event.setSize(body.size.intValue());
                        event.custom.body = networkEvent.body.body;
                        event.custom.no_body_reason = networkEvent.body.noBodyReason;
                    }
                    event.isSupplement = isSupplement;
                    HashMap attributes = networkEvent.attributes;
                    if (attributes != null) {
                        Object val = attributes.get("status");
                        if (val instanceof Integer) {
                            // Only an Integer status is copied; a status boxed as another type,
                            // such as Long or Double, is ignored.
                            event.status = (Integer) val;
                        }
                    }
                    NetworkMonitor.getInstance().dispatchEvent(event);
                } else {
                    // Every stage other than start, timing or complete is reported as an error
                    // here; there is no duplicate check, so repeated error stages each dispatch an
                    // event.
                    synchronized (this.timestamps) {
                        reportBeforeEvent(requestId, networkEvent);
                        this.timestamps.put(requestId, new ObjectWithTimestamp(System.currentTimeMillis(),  networkEvent.stage));
                        ObjectWithTimestamp.removeOldValuesFromMap(this.timestamps, 21600000L);
                    }
                    NetworkEvent event = new NetworkEvent(requestId, NetworkEventType.Errors.toString());
                    event.url = networkEvent.url;
                    event.method = networkEvent.method;
                    event.custom = new NetworkEventGeneralCustom(networkEvent.headers);
                    NetworkBody body = networkEvent.body;
                    if (body != null) {
                        event.setSize(body.size.intValue());
                        event.custom.body = networkEvent.body.body;
                        event.custom.no_body_reason = networkEvent.body.noBodyReason;
                    }
                    HashMap attributes = networkEvent.attributes;
                    if (attributes != null) {
                        Object val = attributes.get("status");
                        if (val instanceof Integer) {
                            event.status = (Integer) val;
                        }
                        Object val2 = networkEvent.attributes.get("statusText");
                        if (val2 instanceof String) {
                            event.error = (String) val2;
                        }
                    }
                    NetworkMonitor.getInstance().dispatchEvent(event);
                }
            }
        }
    }
}
