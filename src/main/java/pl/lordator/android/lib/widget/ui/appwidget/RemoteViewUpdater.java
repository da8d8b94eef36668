/*
 * Builds RemoteViews for an app widget and sends them to AppWidgetManager: the widget frame (title
 * bar, prev/next/refresh buttons, list) and single list rows handed to the list's factory. Frame
 * methods start from widgetView, so the layout is the one WidgetLayoutPicker picks for the widget
 * id; they then set visibilities, texts and click PendingIntents from UiEvents. setWidgetLayout
 * connects the list to WidgetViewService and sets the row click template. fillWidgetWithData later
 * merges title bar state through a partial update and asks the list to reload. Row builders can
 * block while getBitmap loads an image.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import com.facebook.common.executors.CallerThreadExecutor;

import com.facebook.drawee.backends.pipeline.Fresco;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetException;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetItem;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.datasource.DataSource;

import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

/**
 * Use remote views to update widget.
 */
public class RemoteViewUpdater {

    /**
     * Caps how long getBitmap blocks per image; if rows are built one after another, 5 rows whose
     * images never arrive can take up to 20 seconds.
     */
    private static final int IMAGE_LOADING_TIMEOUT_SECONDS = 4;

    private Context context;

    private final WidgetLayoutPicker widgetLayoutPicker;

    @Inject
    public RemoteViewUpdater(Context context, WidgetLayoutPicker widgetLayoutPicker) {
        this.context = context;
        this.widgetLayoutPicker = widgetLayoutPicker;
    }

    /**
     * Turns Fresco's asynchronous fetch into a blocking call: the subscriber stores a bitmap copy
     * and counts the latch down on success or failure while the caller waits. Returns null for a
     * null uri, a failed or empty result, an exception (interruption of the wait included), or a
     * timeout.
     */
    private Bitmap getBitmap(Uri image) {
        if (image == null) {
            return null;
        }
        try {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            AtomicReference<Bitmap> bitmapAtomicReference = new AtomicReference<>();

            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(image).build();

            DataSource dataSource = Fresco.getImagePipeline().fetchDecodedImage(
                    imageRequest,
                    new Object()
            );
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(Bitmap srcBitmap) {
                    // A null bitmap still releases the latch, so the caller stops waiting and gets
                    // null; the delivered bitmap is only guaranteed while this callback runs,
                    // which is why it is copied.
                    if (srcBitmap != null) {
                        // keep an own copy of the decoded bitmap
                        bitmapAtomicReference.set(srcBitmap.copy(srcBitmap.getConfig(), false));
                    }
                    countDownLatch.countDown();
                }

                @Override
                public void onFailureImpl(DataSource dataSource) {
                    countDownLatch.countDown();
                }
            }, CallerThreadExecutor.getInstance());

            // The boolean result is ignored, so on timeout the reference is read anyway and is
            // normally still empty.
            countDownLatch.await(IMAGE_LOADING_TIMEOUT_SECONDS, TimeUnit.SECONDS);

            return bitmapAtomicReference.get();
        } catch (Exception e) {
            L.e("failed to load image", e);
        }
        return null;
    }

    /**
     * Shows either the refresh button or the progress indicator, never both; with isError false
     * the refresh icon is left as it is in rv.
     */
    private void updateRefreshingIndicator(RemoteViews rv, boolean isRefreshing, boolean isError) {
        // only visible if not refreshing
        rv.setViewVisibility(
                R.id.widget_refresh,
                isRefreshing ? View.GONE : View.VISIBLE
        );
        // only visible if refreshing
        rv.setViewVisibility(
                R.id.widget_refresh_progress_indicator,
                isRefreshing ? View.VISIBLE : View.GONE
        );
        // error icon if error
        if (isError) {
            rv.setImageViewResource(R.id.widget_refresh, R.drawable.ic_refresh_gray);
        }
    }

    /**
     * A full update with the bare layout, so anything set on the widget before is replaced by the
     * layout defaults.
     */
    public void displayConfigurationNotFound(int widgetId) {
        RemoteViews rv = widgetView(widgetId);
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, rv);
    }

    /**
     * Prev/next buttons appear only for Type.DATA; the refresh indicator is set to idle, with the
     * gray icon for Type.ERROR.
     */
    public void fillWidgetWithData(int widgetId, WidgetContainer widgetContainer) {
        RemoteViews rv = widgetView(widgetId);
        final int buttonsVisibility = widgetContainer.getType() == WidgetContainer.Type.DATA
                ? View.VISIBLE
                : View.GONE;
        rv.setViewVisibility(R.id.widget_prev_item, buttonsVisibility);
        rv.setViewVisibility(R.id.widget_next_item, buttonsVisibility);
        rv.setOnClickPendingIntent(
                R.id.widget_prev_item,
                UiEvents.onPrevItemClicked(context, widgetId)
        );
        rv.setOnClickPendingIntent(
                R.id.widget_next_item,
                UiEvents.onNextItemClicked(context, widgetId)
        );
        rv.setOnClickPendingIntent(
                R.id.widget_refresh,
                UiEvents.onRefreshClicked(context, widgetId)
        );
        rv.setOnClickPendingIntent(
                R.id.widget_category_title_bar,
                UiEvents.onCategoryTitleClicked(context, widgetId, widgetContainer.getCategoryId())
        );
        rv.setTextViewText(R.id.widget_category, widgetContainer.getTitle());
        rv.setImageViewResource(R.id.widget_icon, widgetContainer.getIcon());
        updateRefreshingIndicator(rv, false, widgetContainer.getType() == WidgetContainer.Type.ERROR);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // A partial update merges into the views set by setWidgetLayout, so the remote adapter and
        // row click template stay in place.
        appWidgetManager.partiallyUpdateAppWidget(widgetId, rv);
        // Makes the collection behind widget_adapter_view reload, which reaches its
        // RemoteViewsFactory's onDataSetChanged.
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_adapter_view);
    }

    /**
     * The message is error.getMessage(), replaced by getUserErrorMessage() for a WidgetException;
     * a null error leaves the layout's text.
     */
    public RemoteViews getWidgetItemErrorView(int appWidgetId, Throwable error) {
        RemoteViews rv = new RemoteViews(
                context.getPackageName(),
                widgetLayoutPicker.getItemErrorLayout(appWidgetId)
        );
        if (error != null) {
            String userErrorMessage = error.getMessage();
            if (error instanceof WidgetException) {
                userErrorMessage = ((WidgetException) error).getUserErrorMessage();
            }
            rv.setTextViewText(R.id.widget_item_error_message, userErrorMessage);
        }
        return rv;
    }

    /**
     * Can block up to IMAGE_LOADING_TIMEOUT_SECONDS in getBitmap, so it belongs on a thread
     * allowed to wait, such as a RemoteViewsFactory's getViewAt.
     */
    public RemoteViews getWidgetItemFilledWithData(int appWidgetId, WidgetItem data) {
        RemoteViews rv = new RemoteViews(
                context.getPackageName(),
                widgetLayoutPicker.getItemLayout(appWidgetId)
        );
        rv.setTextViewText(R.id.widget_item_title, data.getTitle());
        rv.setTextViewText(R.id.widget_item_category, data.getCategory());
        if (data.getNewsAge() != null) {
            rv.setTextViewText(R.id.widget_item_time, data.getNewsAge());
            rv.setViewVisibility(R.id.widget_item_time, View.VISIBLE);
        } else {
            rv.setTextViewText(R.id.widget_item_time, "");
            rv.setViewVisibility(R.id.widget_item_time, View.GONE);
        }
        rv.setImageViewResource(R.id.widget_item_icon, data.getWidgetIconDrawable());
        Bitmap bitmap = getBitmap(data.getImage());
        // With no bitmap (no uri, failure or timeout) the placeholder container is shown instead
        // of the image.
        if (bitmap != null) {
            rv.setViewVisibility(R.id.widget_item_image, View.VISIBLE);
            rv.setViewVisibility(R.id.widget_item_placeholder_container, View.GONE);
            rv.setImageViewBitmap(R.id.widget_item_image, bitmap);
        } else {
            rv.setViewVisibility(R.id.widget_item_image, View.GONE);
            rv.setViewVisibility(R.id.widget_item_placeholder_container, View.VISIBLE);
            rv.setImageViewResource(R.id.widget_item_placeholder, data.getImagePlaceholderDrawable());
        }

        // These fill-in intents carry only action and extras and are merged into the template set
        // in setWidgetLayout, so clicks reach UiEvents with this item's ids.
        rv.setOnClickFillInIntent(
                R.id.widget_item,
                UiEvents.onItemClickedIntent(
                        appWidgetId,
                        data.getNewsId(),
                        data.getCategoryId(),
                        data.getTitle()
                )
        );
        rv.setOnClickFillInIntent(
                R.id.widget_category_title_bar,
                UiEvents.onCategoryTitleClickedIntent(appWidgetId, data.getCategoryId())
        );
        return rv;
    }

    public RemoteViews getWidgetItemLoadingView(int appWidgetId) {
        return new RemoteViews(
                context.getPackageName(),
                widgetLayoutPicker.getItemLoadingLayout(appWidgetId)
        );
    }

    public void setWidgetLayout(int widgetId) {
        RemoteViews rv = widgetView(widgetId);
        Intent intent = new Intent(context, WidgetViewService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

        // Intent equality ignores extras, so without a data uri the adapter intents of different
        // widgets would compare equal; using the intent's own URI as data makes each widget id
        // distinct.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        rv.setRemoteAdapter(
                R.id.widget_adapter_view,
                intent
        );
        // The template has no action, so the action from each row's fill-in intent can be filled
        // in.
        rv.setPendingIntentTemplate(
                R.id.widget_adapter_view,
                UiEvents.onItemClickedTemplate(context, widgetId)
        );
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        widgetManager.updateAppWidget(widgetId, rv);
    }

    public void showRefreshingIndicator(int widgetId) {
        RemoteViews rv = widgetView(widgetId);
        updateRefreshingIndicator(rv, true, false);
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, rv);
    }

    /**
     * Each caller starts from a fresh RemoteViews of the picked layout and adds only its own
     * changes.
     */
    public RemoteViews widgetView(int widgetId) {
        int layout = widgetLayoutPicker.get(widgetId);
        return new RemoteViews(context.getPackageName(), layout);
    }
}
