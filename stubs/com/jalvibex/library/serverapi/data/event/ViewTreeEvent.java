// Stand-in for the bug-report SDK's ViewTreeEvent: the screen's view hierarchy at one time (native, and the app's managed one when it sends it).
package com.jalvibex.library.serverapi.data.event;

import app.shape.ViewNode;

public class ViewTreeEvent extends Event {
    public ViewNode nativeViewTree;
    public ViewNode managedViewTree;

    public ViewTreeEvent(long timestamp) {
        super(timestamp);
    }
}
