package pl.lordator.lib.android.eventapi.appevent;

import android.app.Application;

import pl.lordator.lib.android.eventapi.appevent.injection.BaseComponentHelper;

/**
 * Entry of the app events: init once when the app starts, then report through getReporter.
 */
public class AppEvent {
    private static AppEventReporter reporter;

    public static void init(Application app, AppEventConfig config) {
        AppEventReporter appEventReporter = new AppEventReporter();
        BaseComponentHelper.get(app, config).inject(appEventReporter);
        reporter = appEventReporter;
    }

    public static AppEventReporter getReporter() {
        return reporter;
    }
}
