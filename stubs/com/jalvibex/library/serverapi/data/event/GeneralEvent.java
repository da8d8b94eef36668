// Stand-in for the bug-report SDK's GeneralEvent: a named event with its parameters (app or system events).
package com.jalvibex.library.serverapi.data.event;

import java.util.HashMap;

public class GeneralEvent extends Event {
    public String name;
    public HashMap<String, Object> params;

    public GeneralEvent() {
    }

    public GeneralEvent(long timestamp) {
        super(timestamp);
    }

    public GeneralEvent withName(String name) {
        this.name = name;
        return this;
    }

    public GeneralEvent withParams(HashMap<String, Object> params) {
        this.params = params;
        return this;
    }
}
