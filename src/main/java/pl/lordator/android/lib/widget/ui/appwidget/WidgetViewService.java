/*
 * Supplies a RemoteViewsFactory for a collection widget, creating a new WidgetAdapter for each
 * request.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetViewService extends RemoteViewsService {
  @Override
  public RemoteViewsFactory onGetViewFactory(Intent intent) {
    // A missing extra yields 0, which is AppWidgetManager's invalid widget id.
    int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
    return new WidgetAdapter(this, appWidgetId);
  }
}
