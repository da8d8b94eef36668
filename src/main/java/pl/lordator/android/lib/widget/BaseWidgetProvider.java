/*
 * Receives app widget broadcasts for the widget types that subclass it and passes each event to an
 * injected presenter, once per widget id. Dependencies are injected lazily through DI on the first
 * callback that needs them, because the system creates the receiver itself. onUpdate also
 * schedules periodic refreshes, and onDisabled, which arrives when the last widget instance is
 * removed, stops them.
 */
package pl.lordator.android.lib.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import java.util.Arrays;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.PeriodicalUpdater;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

public abstract class BaseWidgetProvider extends AppWidgetProvider {

    @Inject
   WidgetConfigStorage widgetConfigStorage;
    @Inject
   AppWidgetPresenter appWidgetPresenter;
    @Inject UpdateNews updateNews;

    /**
     * A null updateNews means injection has not run yet. The members injector sets all three
     * fields in one pass, so checking one field covers them all.
     */
    private void init(final Context context) {
        if (updateNews == null) {
            DI.obtain(context).getAppComponent().inject(this);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        init(context);
        appWidgetPresenter.widgetLayoutSizeChanged(appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        init(context);

        for (int appWidgetId : appWidgetIds) {
            appWidgetPresenter.widgetRemoved(appWidgetId);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // No init is needed here because this path only calls the static PeriodicalUpdater.
        PeriodicalUpdater.stopAll(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Arrays.toString(appWidgetIds);
        init(context);

        for (int appWidgetId : appWidgetIds) {
            appWidgetPresenter.updateLayout(appWidgetId);
        }
        // Scheduling runs after the layout updates and once per batch of ids, not once per widget.
        PeriodicalUpdater.scheduleWidgetUpdates(context);
    }
}
