/*
 * RemoteViewsFactory for one widget's list: it holds the current WidgetContainer and turns it into
 * a row count and row views built by RemoteViewUpdater. onDataSetChanged replaces the container
 * with DataHolder's data for this widget. If there is none it fetches news synchronously, and if
 * that fails too it uses the empty container. The count and view methods read only that field.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.Collections;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetItem;

public class WidgetAdapter implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Type DATA with no items, so getCount gives 0 rows instead of an error row.
     */
    private static final WidgetContainer EMPTY_CONTAINER = WidgetContainer.builder()
            .type(WidgetContainer.Type.DATA)
            .items(Collections.<WidgetItem>emptyList())
            .build();
    // Data, Loading, Error
    private static final int VIEW_TYPES_NUMBER = 3;

    @Inject
    RemoteViewUpdater remoteViewUpdater;

    @Inject
    WidgetConfigStorage widgetConfigStorage;

    @Inject
    CurrentNews currentNews;

    @Inject
    Mapper mapper;

    private WidgetContainer widgetContainer = EMPTY_CONTAINER;

    private int widgetId;

    public WidgetAdapter(Context applicationContext, int widgetId) {
        this.widgetId = widgetId;
        DI.obtain(applicationContext).getAppComponent().inject(this);
    }

    /**
     * Blocks until the fetch ends. Returns null after showing the not-found layout when no
     * configuration is stored, or when the fetch throws; single() also throws unless exactly one
     * container is emitted.
     */
    private WidgetContainer forceFetchContent() {
        WidgetConfiguration widgetConfiguration = widgetConfigStorage.getWidgetConfiguration(widgetId);
        if (widgetConfiguration == null) {
            remoteViewUpdater.displayConfigurationNotFound(widgetId);
            return null;
        } else {
            try {
                return currentNews
                        .getCurrentNewsForCategory(widgetConfiguration.getCategoryId())
                        .flatMap(mapper::toUiModel)
                        .toBlocking()
                        .single();
            } catch (Exception e) {
                L.e("failed to fetch news", e);
                return null;
            }
        }
    }

    @Override
    public int getCount() {
        // ERROR and any other non-DATA type show one error row; DATA shows one row per item, so an
        // empty list shows none.
        switch (widgetContainer.getType()) {
            case ERROR:
                return 1;
            case DATA:
                return widgetContainer.getItems().size();
            default:
                return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        // Position is the id, which hasStableIds declares stable.
        return position;
    }

    @Override
    public RemoteViews getLoadingView() {
        return remoteViewUpdater.getWidgetItemLoadingView(widgetId);
    }

    @Override
    public RemoteViews getViewAt(int position) {
        switch (widgetContainer.getType()) {
            case ERROR:
                return remoteViewUpdater.getWidgetItemErrorView(widgetId, widgetContainer.getError());
            case DATA:
                // A position past the list, such as 5 with 3 items, falls back to an error row
                // built from the container's error.
                if (position < widgetContainer.getItems().size()) {
                    //data, return rv with data
                    return remoteViewUpdater.getWidgetItemFilledWithData(
                            widgetId,
                            widgetContainer.getItems().get(position)
                    );
                } else {
                    //out of bounds, return rv for error
                    return remoteViewUpdater.getWidgetItemErrorView(widgetId, widgetContainer.getError());
                }
            default:
                return remoteViewUpdater.getWidgetItemErrorView(widgetId, widgetContainer.getError());
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_NUMBER;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        WidgetContainer currentWidgetContainer = DataHolder.instance.getData(widgetId);
        if (currentWidgetContainer == null) {
            currentWidgetContainer = forceFetchContent();
            if (currentWidgetContainer == null) {
                currentWidgetContainer = EMPTY_CONTAINER;
            }
        }
        widgetContainer = currentWidgetContainer;
    }

    @Override
    public void onDestroy() {
    }
}
