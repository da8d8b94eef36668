// Stand-in for the bug-report SDK's Trace: a named series of values of one type.
package com.jalvibex.library.serverapi.data.event;

import java.io.Serializable;
import java.util.ArrayList;

public class Trace implements Serializable {
    public enum Type {
        String, Number, Bool
    }

    public String name;
    public String type;
    public ArrayList<TraceEvent> events;

    public Trace withName(String name) {
        this.name = name;
        return this;
    }

    public Trace withType(String type) {
        this.type = type;
        return this;
    }

}
