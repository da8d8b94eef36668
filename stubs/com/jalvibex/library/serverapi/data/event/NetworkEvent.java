// Stand-in for the bug-report SDK's NetworkEvent: one step of a request (before, complete, error, redirect) or of a web socket.
package com.jalvibex.library.serverapi.data.event;

import com.jalvibex.library.network.data.NetworkEventGeneralCustom;

public class NetworkEvent extends Event {
    public enum WebSocketEventType {
        Create, Open, Send, Message, Close, Error
    }

    public String id;
    public String type;
    public String url;
    public String method;
    public int status;
    public String error;
    public long size;
    public boolean is_from_cache;
    public WebSocketEventType event;
    public NetworkEventGeneralCustom custom;
    public String no_body_reason;
    /** Set when a filter of the app asked to leave this event out. */
    public boolean isFiltered;
    /** A supplement carries details of a main event and goes to its own buffer. */
    public boolean isSupplement;

    public NetworkEvent(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public NetworkEvent(NetworkEvent other) {
        super(other.timestamp);
        this.id = other.id;
        this.type = other.type;
        this.url = other.url;
        this.method = other.method;
        this.status = other.status;
        this.error = other.error;
        this.size = other.size;
        this.is_from_cache = other.is_from_cache;
        this.event = other.event;
        this.custom = other.custom;
        this.no_body_reason = other.no_body_reason;
        this.isFiltered = other.isFiltered;
        this.isSupplement = other.isSupplement;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
