/*
 * Broadcast receiver that builds the Intents and PendingIntents attached to widget views and
 * handles them when the system delivers them back. Builders go through decorIntentWithExtras,
 * which appends ":" and the widget id to the action and stores ids as extras. onReceive reads
 * those extras, injects its dependencies, matches the action by prefix and forwards to
 * AppWidgetPresenter or to the WidgetConfiguration click listener. Content changes come in through
 * sendOnContentChanged with a bare action.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.util.PendingIntentSupport;

public class UiEvents extends BroadcastReceiver {

    private static final String PREFIX = UiEvents.class.getPackage().getName();
    private static final String ACTION_REFRESH = PREFIX + ".REFRESH";
    private static final String ACTION_NEXT_ITEM = PREFIX + ".NEXT_ITEM";
    private static final String ACTION_PREV_ITEM = PREFIX + ".PREV_ITEM";
    private static final String ACTION_ITEM_CLICKED = PREFIX + ".ITEM_CLICKED";
    private static final String ACTION_CATEGORY_TITLE_CLICKED = PREFIX + ".CATEGORY_TITLE_CLICKED";
    private static final String ACTION_CONTENT_CHANGED = PREFIX + ".CONTENT_CHANGED";

    private static final String EXTRA_WIDGET_ID = PREFIX + ".WIDGET_ID";
    private static final String EXTRA_NEWS_ID = PREFIX + ".NEWS_ID";
    private static final String EXTRA_CATEGORY_ID = PREFIX + ".CATEGORY_ID";
    private static final String EXTRA_TITLE = PREFIX + ".TITLE";

    /**
     * Filled by the inject call inside onReceive, so it is null before that call has run.
     */
    @Inject
    AppWidgetPresenter appWidgetPresenter;

    /**
     * Can be null; each use in this class checks it first and drops the click when it is absent.
     */
    @Inject
    @Nullable
    WidgetConfiguration widgetConfiguration;

    /**
     * widgetId is unused; the update goes by category through the presenter, and a null category
     * is only logged.
     */
    private void actionContentChangedOnWidget(int widgetId, String categoryId) {
        if (categoryId != null) {
            appWidgetPresenter.updateWidgetsForGivenCategory(categoryId);
        } else {
            L.e("Received update content without category id");
        }
    }

    /**
     * Forwards only when newsId, categoryId and the listener are all present; title may be null.
     */
    private void actionItemClickedOnWidget(String newsId, String categoryId, String title) {
        if (newsId != null && categoryId != null && widgetConfiguration != null) {
            widgetConfiguration.getOnWidgetItemClicked().onWidgetClicked(
                    newsId,
                    categoryId,
                    title
            );
        } else {
            L.e("Received open intent without news id or categoryId");
        }
    }

    private void actionNextItemOnWidget(int widgetId) {
        appWidgetPresenter.displayNextItem(widgetId);
    }

    private void actionPrevItemOnWidget(int widgetId) {
        appWidgetPresenter.displayPrevItem(widgetId);
    }

    private void actionRefreshWidget(int widgetId) {
        appWidgetPresenter.refreshWidget(widgetId);
    }

    /**
     * All PendingIntents use request code 0 and FLAG_UPDATE_CURRENT, and extras do not tell them
     * apart. The widget-id suffix on the action keeps, for example, the refresh intents of widgets
     * 3 and 7 separate. Without it they would be one PendingIntent carrying the last widget id.
     */
    private static PendingIntent createPendingIntent(
            Context context,
            int widgetId,
            String action
    ) {
        return PendingIntentSupport.getBroadcast(
                context,
                0,
                decorIntentWithExtras(
                        new Intent(context, UiEvents.class),
                        widgetId,
                        action,
                        null,
                        null,
                        null
                ),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    @NonNull
    private static Intent decorIntentWithExtras(
            Intent intent,
            int widgetId,
            String action,
            String newsId,
            String categoryId,
            String title
    ) {
        // A null action (the item template) sets no action, so Intent.fillIn can take the action
        // from a row's fill-in intent; the widget id extra is always added.
        if (action != null) {
            intent.setAction(action + ":" + widgetId);
        }
        intent.putExtra(EXTRA_WIDGET_ID, widgetId);
        if (newsId != null) {
            intent.putExtra(EXTRA_NEWS_ID, newsId);
        }
        if (categoryId != null) {
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        }
        if (title != null) {
            intent.putExtra(EXTRA_TITLE, title);
        }
        return intent;
    }

    public static PendingIntent onCategoryTitleClicked(
            Context context,
            int widgetId,
            String categoryId
    ) {
        return PendingIntentSupport.getBroadcast(
                context,
                0,
                decorIntentWithExtras(
                        new Intent(context, UiEvents.class),
                        widgetId,
                        ACTION_CATEGORY_TITLE_CLICKED,
                        null,
                        categoryId,
                        null
                ),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * A plain intent without component, meant as a fill-in merged into the template from
     * onItemClickedTemplate.
     */
    public static Intent onCategoryTitleClickedIntent(int widgetId, String categoryId) {
        return decorIntentWithExtras(
                new Intent(),
                widgetId,
                ACTION_CATEGORY_TITLE_CLICKED,
                null,
                categoryId,
                null
        );
    }

    public static Intent onItemClickedIntent(
            int widgetId,
            String newsId,
            String categoryId,
            String title
    ) {
        return decorIntentWithExtras(
                new Intent(),
                widgetId,
                ACTION_ITEM_CLICKED,
                newsId,
                categoryId,
                title
        );
    }

    public static PendingIntent onItemClickedTemplate(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, null);
    }

    public static PendingIntent onNextItemClicked(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, ACTION_NEXT_ITEM);
    }

    public static PendingIntent onPrevItemClicked(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, ACTION_PREV_ITEM);
    }

    public static PendingIntent onRefreshClicked(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, ACTION_REFRESH);
    }

    /**
     * An explicit broadcast to this receiver with no widget id, so the action has no suffix and
     * onReceive reads the widget id as -1.
     */
    public static void sendOnContentChanged(Context context, String categoryId) {
        Intent i = new Intent(context, UiEvents.class);
        i.setAction(ACTION_CONTENT_CHANGED);
        i.putExtra(EXTRA_CATEGORY_ID, categoryId);
        context.sendBroadcast(i);
    }

    @Override
    public void onReceive(Context context, Intent callerIntent) {
        callerIntent.toString();
        final String action = callerIntent.getAction();
        // -1 when the extra is missing, as in content-changed broadcasts.
        final int widgetId = callerIntent.getIntExtra(EXTRA_WIDGET_ID, -1);
        final String newsId = callerIntent.getStringExtra(EXTRA_NEWS_ID);
        final String categoryId = callerIntent.getStringExtra(EXTRA_CATEGORY_ID);
        final String title = callerIntent.getStringExtra(EXTRA_TITLE);

        if (action == null) {
            return;
        }

        // Injection happens only after the null-action return and before any dispatch that needs
        // the presenter or configuration.
        DI.obtain(context).getAppComponent().inject(this);

        // startsWith is needed because built actions end in ":" plus the widget id; NEXT_ITEM for
        // widget 12 arrives as the prefix plus ".NEXT_ITEM:12". An action matching none of these
        // is ignored.
        if (action.startsWith(ACTION_NEXT_ITEM)) {
            actionNextItemOnWidget(widgetId);
        } else if (action.startsWith(ACTION_PREV_ITEM)) {
            actionPrevItemOnWidget(widgetId);
        } else if (action.startsWith(ACTION_REFRESH)) {
            actionRefreshWidget(widgetId);
        } else if (action.startsWith(ACTION_ITEM_CLICKED)) {
            actionItemClickedOnWidget(newsId, categoryId, title);
        } else if (action.startsWith(ACTION_CATEGORY_TITLE_CLICKED)) {
            // Category clicks from the frame and from rows both land here; without a categoryId or
            // a listener they are dropped.
            if (categoryId != null && widgetConfiguration != null) {
                widgetConfiguration.getOnWidgetItemClicked().onWidgetCategoryClicked(categoryId);
            }
        } else if (action.startsWith(ACTION_CONTENT_CHANGED)) {
            actionContentChangedOnWidget(widgetId, categoryId);
        }
    }
}
