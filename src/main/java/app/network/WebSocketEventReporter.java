/*
 * Turns WebSocket activity into NetworkEvents of type WebSocket and dispatches them to
 * NetworkMonitor. The onOpen, onMessage, onSend, onFailure and onClose handlers take OkHttp
 * responses and text, while reportFrame maps WebViewNetworkEvent data by its stage name.
 * socketUrl, set when a socket opens, gives later send and message events their URL. Sends
 * reported before the open are queued in eventList and flushed by onOpen; opened and the queue are
 * touched only under the eventList lock. Building each event is wrapped so that any Exception or
 * OutOfMemoryError is logged instead of thrown.
 */
package app.network;

import app.support.helpers.AppLogger;
import app.view.monitor.WebViewNetworkEvent;

import com.jalvibex.library.network.data.BodyInfo;
import com.jalvibex.library.network.data.NetworkEventGeneralCustom;
import com.jalvibex.library.network.data.NetworkEventType;
import com.jalvibex.library.serverapi.data.event.NetworkEvent;
import com.jalvibex.library.util.IoUtils;
import com.jalvibex.library.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebSocketEventReporter {
    /**
     * Volatile because open handlers write it and the send, message and flush paths read it
     * without a lock; null until an open is seen.
     */
    public volatile String socketUrl;
    /**
     * Guarded by the eventList lock: once true, onSend dispatches directly instead of queueing.
     */
    public boolean opened;
    /**
     * Send events reported before onOpen, kept in arrival order; it is also the lock object for
     * opened.
     */
    public final ArrayList<NetworkEvent> eventList = new ArrayList<>();

    public void onOpen(String eventId, Response response) {
        try {
            NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());

            event.event = NetworkEvent.WebSocketEventType.Open;

            // event.url is assigned only inside the conditional, so without a request both it and
            // socketUrl end up null.
            this.socketUrl = response.request() == null ? null : (event.url = NetworkEventUtils.decodedUrl(response.request()));
            event.status = response.code();
            HashMap headers = NetworkEventUtils.headersToMap(response.headers());
            event.custom = new NetworkEventGeneralCustom(headers);
            NetworkMonitor.getInstance().dispatchEvent(event);

            List<NetworkEvent> eventListCopy = null;

            // Copying, clearing and setting opened in one locked block means a racing onSend
            // either lands in the copy or sees opened and dispatches itself, so no queued send is
            // dropped or dispatched twice.
            synchronized (this.eventList) {
                if (this.eventList.size() > 0) {
                    eventListCopy = new ArrayList<>(this.eventList);
                    this.eventList.clear();
                }
                this.opened = true;
            }

            // Dispatch runs outside the lock, after the Open event; queued events get the URL now
            // because socketUrl may have been null when they were queued.
            if (eventListCopy != null) {
                for (NetworkEvent eventItem : eventListCopy) {
                    eventItem.url = this.socketUrl;
                    NetworkMonitor.getInstance().dispatchEvent(eventItem);
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("o", "Failed to generate WebSocket event.", e);
        }
    }

    /**
     * Unlike onSend, messages are not queued, so one arriving before an open carries a null URL.
     */
    public void onMessage(String eventId, String text) {
        try {
            NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());

            event.event = NetworkEvent.WebSocketEventType.Message;
            event.url = this.socketUrl;
            event.custom = new NetworkEventGeneralCustom();
            event.custom.body = text;
            NetworkMonitor.getInstance().dispatchEvent(event);
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("o", "Failed to generate WebSocket event.", e);
        }
    }

    /**
     * With a response, the event records its status, URL, message, headers and body, with
     * readResponseBody reading a buffer clone so the body stays readable. Without a response, only
     * an empty custom is attached. The throwable's text is set as the error in both cases.
     */
    public void onFailure(String eventId, Throwable t, Response response) {
        try {
            NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());

            event.event = NetworkEvent.WebSocketEventType.Error;

            if (response != null) {
                event.status = response.code();
                event.url = NetworkEventUtils.decodedUrl(response.request());
                event.error = response.message();

                HashMap headers = NetworkEventUtils.headersToMap(response.headers());
                NetworkEventGeneralCustom custom = new NetworkEventGeneralCustom(headers);
                custom.setBodyInfo(NetworkEventUtils.readResponseBody(response));
                event.custom = custom;
            } else {
                event.custom = new NetworkEventGeneralCustom();
            }

            event.custom.setError(IoUtils.fromExceptionToString(t));

            NetworkMonitor.getInstance().dispatchEvent(event);
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("o", "Failed to generate WebSocket event.", e);
        }
    }

    /**
     * The body is JSON such as {"code":1000,"reason":"done"}; putOpt leaves out a null reason,
     * giving {"code":1000}. A JSON failure is logged, and the event still goes out without a body.
     * No URL is set.
     */
    public void onClose(String eventId, int code, String reason) {
        try {
            NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());

            event.event = NetworkEvent.WebSocketEventType.Close;
            event.custom = new NetworkEventGeneralCustom();

            try {
                JSONObject json = new JSONObject();
                json.put("code", code);
                json.putOpt("reason", reason);
                event.custom.body = json.toString();
            } catch (JSONException ex) {
                AppLogger.logError("o", "Failed to convert WebSocket info to json.", ex);
            }

            NetworkMonitor.getInstance().dispatchEvent(event);
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("o", "Failed to generate WebSocket event.", e);
        }
    }

    /**
     * Headers always come from eventData. When a body is present, no_body_reason is assigned after
     * setBodyInfo, so that field keeps the value from eventData.
     */
    public static NetworkEventGeneralCustom toCustom(WebViewNetworkEvent eventData) {
        NetworkEventGeneralCustom custom = new NetworkEventGeneralCustom(eventData.headers);

        if (eventData.body != null) {
            custom.setBodyInfo(BodyInfo.fromBody(eventData.body.body));
            custom.no_body_reason = eventData.body.noBodyReason;
        }

        return custom;
    }

    /**
     * The open check and the enqueue share the lock with onOpen's flush; dispatch happens outside
     * it.
     */
    public void onSend(String eventId, String text) {
        try {
            NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());
            event.event = NetworkEvent.WebSocketEventType.Send;
            event.url = this.socketUrl;
            event.custom = new NetworkEventGeneralCustom();
            event.custom.body = text;

            boolean shouldSend;

            synchronized (this.eventList) {
                shouldSend = this.opened;

                if (!shouldSend) {
                    this.eventList.add(event);
                }
            }

            if (shouldSend) {
                NetworkMonitor.getInstance().dispatchEvent(event);
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("o", "Failed to generate WebSocket event.", e);
        }
    }

    /**
     * eventData and its stage must be non-null, because the switch runs outside every try. An
     * unknown stage dispatches nothing, and unlike onSend, nothing here is queued.
     */
    @SuppressWarnings("MagicConstant")
    public void reportFrame(String eventId, WebViewNetworkEvent eventData) {
        switch (eventData.stage) {
            case "create":
                try {
                    NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());
                    event.event = NetworkEvent.WebSocketEventType.Create;

                    event.custom = new NetworkEventGeneralCustom(eventData.headers);

                    if (eventData.body != null) {
                        // Size counts the body's UTF-16 chars, not bytes, and is 0 for a null or
                        // empty body.
                        int bodySize = StringUtils.isNullOrEmpty(eventData.body.body) ? 0 : eventData.body.body.length();
                        event.setSize(bodySize);
                        event.custom.body = eventData.body.body;
                    }

                    NetworkMonitor.getInstance().dispatchEvent(event);
                } catch (Exception | OutOfMemoryError e) {
                    AppLogger.logError("o", "Failed to generate WebSocket event.", e);
                }
                break;
            case "open":
                try {
                    NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());

                    event.event = NetworkEvent.WebSocketEventType.Open;

                    // Also updates socketUrl, which onSend and onMessage use for later events.
                    this.socketUrl = event.url = eventData.url;
                    // The status is taken only when stored as an Integer; any other type leaves it
                    // unset.
                    if (eventData.attributes != null && eventData.attributes.get("status") instanceof Integer) {
                        event.status = (int) eventData.attributes.get("status");
                    }
                    event.custom = WebSocketEventReporter.toCustom(eventData);
                    NetworkMonitor.getInstance().dispatchEvent(event);
                } catch (Exception | OutOfMemoryError e) {
                    AppLogger.logError("o", "Failed to generate WebSocket event.", e);
                }
                break;
            // send and message_out both become Send events, and message and message_in both become
            // Message events; without a body, the custom part stays null.
            case "send":
                try {
                    NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());

                    event.event = NetworkEvent.WebSocketEventType.Send;
                    event.url = eventData.url;
                    if (eventData.body != null) {
                        event.custom = new NetworkEventGeneralCustom();
                        event.custom.body = eventData.body.body;
                    }

                    NetworkMonitor.getInstance().dispatchEvent(event);
                } catch (Exception | OutOfMemoryError e) {
                    AppLogger.logError("o", "Failed to generate WebSocket event.", e);
                }
                break;
            case "message":
                try {
                    NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());
                    event.event = NetworkEvent.WebSocketEventType.Message;

                    event.url = eventData.url;

                    if (eventData.body != null) {
                        event.custom = new NetworkEventGeneralCustom();
                        event.custom.body = eventData.body.body;
                    }

                    NetworkMonitor.getInstance().dispatchEvent(event);
                } catch (Exception | OutOfMemoryError e) {
                    AppLogger.logError("o", "Failed to generate WebSocket event.", e);
                }
                break;
            case "message_out":
                try {
                    NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());

                    event.event = NetworkEvent.WebSocketEventType.Send;
                    event.url = eventData.url;
                    if (eventData.body != null) {
                        event.custom = new NetworkEventGeneralCustom();
                        event.custom.body = eventData.body.body;
                    }

                    NetworkMonitor.getInstance().dispatchEvent(event);
                } catch (Exception | OutOfMemoryError e) {
                    AppLogger.logError("o", "Failed to generate WebSocket event.", e);
                }
                break;
            case "message_in":
                try {
                    NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());
                    event.event = NetworkEvent.WebSocketEventType.Message;

                    event.url = eventData.url;

                    if (eventData.body != null) {
                        event.custom = new NetworkEventGeneralCustom();
                        event.custom.body = eventData.body.body;
                    }

                    NetworkMonitor.getInstance().dispatchEvent(event);
                } catch (Exception | OutOfMemoryError e) {
                    AppLogger.logError("o", "Failed to generate WebSocket event.", e);
                }
                break;
            case "error":
                try {
                    NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());

                    event.event = NetworkEvent.WebSocketEventType.Error;
                    event.url = eventData.url;
                    event.custom = new NetworkEventGeneralCustom(eventData.headers);

                    if (eventData.attributes != null) {
                        if (eventData.attributes.get("status") instanceof Integer) {
                            event.status = (int) eventData.attributes.get("status");
                        }

                        // statusText becomes the error only when it is a String.
                        if (eventData.attributes.get("statusText") instanceof String) {
                            event.error = (String) eventData.attributes.get("statusText");
                        }
                    }

                    if (eventData.body != null) {
                        int bodySize = StringUtils.isNullOrEmpty(eventData.body.body) ? 0 : eventData.body.body.length();
                        event.setSize(bodySize);
                        event.custom.body = eventData.body.body;
                    }

                    NetworkMonitor.getInstance().dispatchEvent(event);
                } catch (Exception | OutOfMemoryError e) {
                    AppLogger.logError("o", "Failed to generate WebSocket event.", e);
                }
                break;
            case "close":
                try {
                    NetworkEvent event = new NetworkEvent(eventId, NetworkEventType.WebSocket.toString());

                    // Like create, close sets no URL on the event.
                    event.event = NetworkEvent.WebSocketEventType.Close;

                    event.custom = new NetworkEventGeneralCustom(eventData.headers);

                    if (eventData.body != null) {
                        int bodySize = StringUtils.isNullOrEmpty(eventData.body.body) ? 0 : eventData.body.body.length();
                        event.setSize(bodySize);
                        event.custom.body = eventData.body.body;
                    }

                    NetworkMonitor.getInstance().dispatchEvent(event);
                } catch (Exception | OutOfMemoryError e) {
                    AppLogger.logError("o", "Failed to generate WebSocket event.", e);
                }
                break;
        }
    }
}
