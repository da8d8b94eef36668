// Stand-in for the activity-callbacks interface of the com.jalvibex bug-report SDK (outside code, not served): the
// members the tree's LifecycleRecorder implements.
package com.jalvibex.library;

import android.app.Activity;

import com.jalvibex.library.data.MultiWindowMode;

import java.util.List;
import java.util.Map;

public interface a_2 {
    /** The current activity. */
    Activity b();

    /** How many activities are started. */
    int c();

    <T extends Activity> boolean a(Class<T> cls);

    MultiWindowMode i();

    /** True in multi-window mode. */
    boolean g();

    /** True while one of the SDK's own screens is started. */
    boolean a();

    /** True while the report screen is started. */
    boolean j();

    /** Adds the start time of each started activity. */
    void a(List<Map.Entry<String, Long>> snapshotRef);

    boolean e();
}
