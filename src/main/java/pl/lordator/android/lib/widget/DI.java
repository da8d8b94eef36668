/*
 * Holds one process-wide AppComponent built from the application context. obtain creates it on
 * first use and builds a new one whenever the current component returns a null widget
 * configuration.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;

import pl.lordator.android.lib.widget.ioc.component.AppComponent;
import pl.lordator.android.lib.widget.ioc.component.DaggerAppComponent;
import pl.lordator.android.lib.widget.ioc.module.AppModule;

public final class DI {

    private static DI di;

    private final AppComponent appComponent;

    /**
     * The context here is always the application context that obtain passes in, so the component
     * never keeps a receiver or activity alive.
     */
    private DI(Context context) {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(context))
                .build();
    }

    public static DI obtain(Context context) {
        if (di == null || di.getAppComponent().widgetConfiguration() == null) {
            di = null;
            di = new DI(context.getApplicationContext());
        }
        return di;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
