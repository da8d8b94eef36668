/*
 * Lazily builds and caches one WidgetWebviewComponent so that every widget view injects from the
 * same component.
 */
package pl.lordator.lib.widget.webview.ioc;

import android.content.Context;

import pl.lordator.lib.dailyneeds.core.internal.ioc.CoreModuleForWidgets;

public class DI {

    private static DI di;
    private WidgetWebviewComponent widgetWebviewComponent;

    private DI(Context context) {
        widgetWebviewComponent = DaggerWidgetWebviewComponent.builder()
                .coreModuleForWidgets(new CoreModuleForWidgets(context))
                .build();
    }

    public static DI obtain(Context context) {
        // Only the first call's context reaches CoreModuleForWidgets; later calls ignore their
        // argument and return the cached instance.
        if (di == null) {
            di = new DI(context);
        }
        return di;
    }

    public WidgetWebviewComponent getWidgetWebviewComponent() {
        return widgetWebviewComponent;
    }
}
