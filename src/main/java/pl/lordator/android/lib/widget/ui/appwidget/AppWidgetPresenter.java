/*
 * Drives home-screen news widgets: for a widget id it reads the stored configuration, asks the
 * news use cases for that category's data, maps it to a WidgetContainer and switches to the main
 * thread before pushing it into RemoteViews. Public methods cover refresh, layout change,
 * category-wide update, removal and paging through items. The last drawn container per widget id
 * is cached in the shared DataHolder.instance, so a later error can fall back to earlier content.
 * All collaborators arrive by field injection and are null until the injector has run.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.data.WidgetException;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class AppWidgetPresenter {

    @Inject
    Context context;

    @Inject
    UpdateNews updateNews;

    @Inject
    CurrentNews currentNews;

    @Inject
    WidgetConfigStorage widgetConfigStorage;

    @Inject
    WidgetLayoutPicker widgetLayoutPicker;

    @Inject
    Mapper mapper;

    @Inject
    RemoteViewUpdater remoteViewUpdater;

    @Inject
    public AppWidgetPresenter() {
    }

    /**
     * Decides whether the incoming container replaces the cached one for this id; if so it is
     * cached and drawn, otherwise the cached one is redrawn. Example: the cache holds DATA and an
     * error that is not a WidgetException arrives, so the old DATA is drawn again. The else branch
     * is only reached when the cache is non-null and not ERROR, so fillWidgetWithData never
     * receives null from it.
     */
    private void applyContent(final int appWidgetId,
                              @NonNull WidgetContainer widgetContainer) {

        DataHolder holder = DataHolder.instance;

        WidgetContainer suchDataMuchWow = holder.getData(appWidgetId);

        if(shouldWeUpdateWidgetWithNewContent(widgetContainer, suchDataMuchWow)) {
            holder.setData(appWidgetId, widgetContainer);
        } else {
            // keep showing the previously cached content instead of the error
            L.e("did not display widget error: " + widgetContainer.getType(), widgetContainer.getError());
            widgetContainer = suchDataMuchWow;
        }

        remoteViewUpdater.fillWidgetWithData(appWidgetId, widgetContainer);
    }

    /**
     * True for every DATA container and for every WidgetException, fatal or not; any other error
     * replaces the cache only when nothing is cached or the cache already holds an error.
     */
    private boolean shouldWeUpdateWidgetWithNewContent(@NonNull final WidgetContainer widgetContainer,
                                                       @Nullable final WidgetContainer suchDataMuchWow) {
        boolean isGoodToGo =  true;
        if(widgetContainer.getType() == WidgetContainer.Type.ERROR) {
            Throwable e = widgetContainer.getError();
            if(e instanceof WidgetException) {
                WidgetException we = (WidgetException) e;
                if(we.isFatal()) {
                    // if widget cannot be displayed - we must update widget with new content
                } else {
                    // non fatal error - what shall we do?
                }
                isGoodToGo = true;
            } else {
                isGoodToGo = suchDataMuchWow == null || suchDataMuchWow.getType() == WidgetContainer.Type.ERROR;
            }
        }
        return isGoodToGo;
    }

    /**
     * Each subscription is fire-and-forget: the Subscription is not kept, so it cannot be
     * cancelled from here.
     */
    private void updateContent(final int widgetId, Observable<Optional<WidgetNewsList>> data) {
        if (data == null)
            return;

        // observeOn sits after the mapping so that applyContent, the DataHolder write and the
        // RemoteViews update run on the main thread; stream errors are only logged and leave the
        // widget unchanged.
        data.flatMap(mapper::toUiModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(widgetItemList -> applyContent(widgetId, widgetItemList), e -> logUnexpectedError(e));
    }

    /**
     * Shows the refreshing indicator and requests fresh news for the configured category; it draws
     * no content itself. A widget without stored configuration gets the not-found view.
     */
    public void refreshWidget(int appWidgetId) {
        WidgetConfiguration config = widgetConfigStorage.getWidgetConfiguration(appWidgetId);

        if(config != null) {
            remoteViewUpdater.showRefreshingIndicator(appWidgetId);
            updateNews.updateNewsForCategory(config.getCategoryId());
        } else {
            remoteViewUpdater.displayConfigurationNotFound(appWidgetId);
        }
    }

    /**
     * Sets the layout first, then loads the category's current news into it; the content update
     * uses the widget id stored in the configuration.
     */
    public void updateLayout(final int appWidgetId) {
        WidgetConfiguration config = widgetConfigStorage.getWidgetConfiguration(appWidgetId);

        if(config != null) {
            remoteViewUpdater.setWidgetLayout(appWidgetId);
            updateContent(config.getWidgetId(), currentNews.getCurrentNewsForCategory(config.getCategoryId()));
        } else {
            remoteViewUpdater.displayConfigurationNotFound(appWidgetId);
        }
    }

    /**
     * Redraws every configured widget showing this category; with no matching widgets nothing
     * happens.
     */
    public void updateWidgetsForGivenCategory(String categoryId) {
        for(WidgetConfiguration config : widgetConfigStorage.widgetsForCategory(categoryId)) {
            updateContent(config.getWidgetId(), currentNews.getCurrentNewsForCategory(config.getCategoryId()));
        }
    }

    /**
     * The picker is invalidated for this id before the layout and content are applied again.
     */
    public void widgetLayoutSizeChanged(int widgetId) {
        widgetLayoutPicker.invalidate(widgetId);
        updateLayout(widgetId);
    }

    private static void logUnexpectedError(Throwable throwable) {
        L.e("Impossibru", throwable);
    }

    public void widgetRemoved(int appWidgetId) {
        widgetConfigStorage.removeWidgetConfiguration(appWidgetId);
    }

    /**
     * partiallyUpdateAppWidget applies only the showNext action to the shown widget instead of
     * replacing its whole view.
     */
    public void displayNextItem(int appWidgetId) {
        RemoteViews rv = remoteViewUpdater.widgetView(appWidgetId);
        rv.showNext(R.id.widget_adapter_view);
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, rv);
    }

    public void displayPrevItem(int appWidgetId) {
        RemoteViews rv = remoteViewUpdater.widgetView(appWidgetId);
        rv.showPrevious(R.id.widget_adapter_view);
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, rv);
    }
}
