// Stand-in for the bug-report SDK's Environment: the app, device and OS a session, issue or message comes from.
package com.jalvibex.library.serverapi.data;

import java.io.Serializable;

public class Environment implements Serializable {
    public App app;

    public static class App implements Serializable {
        public String version;
    }
}
