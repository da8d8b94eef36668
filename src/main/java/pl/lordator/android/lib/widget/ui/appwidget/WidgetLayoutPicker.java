/*
 * Chooses the layout resources for an app widget from its stored configuration and, for news and
 * list presets, from the widget's current minimum height. getWidgetLayoutType resolves a type per
 * widget id and caches it. get maps that type to a main layout, and the item, loading and error
 * getters derive a matching row layout from that main layout. Cached types stay until invalidate
 * is called, so resizes or configuration changes are only picked up after invalidation.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;

@Singleton
public class WidgetLayoutPicker {

  /**
   * Minimum heights below this count as room for a single row: a min height of 72 resolves to
   * NEWS, while 110 resolves to LIST.
   */
  public static final int MAXIMUM_LAYOUT_HEIGHT_FOR_SINGLE_NEWS_WIDGET = 100;

  private Context context;
  private WidgetConfigStorage widgetConfigStorage;
  /**
   * Resolved layout type keyed by widget id; unconfigured widgets are never stored here.
   */
  private SparseArray<WidgetLayoutType> holder = new SparseArray<>();

  @Inject
  public WidgetLayoutPicker(Context context, WidgetConfigStorage widgetConfigStorage) {
    this.context = context;
    this.widgetConfigStorage = widgetConfigStorage;
  }

  @LayoutRes
  private int pickLayout(@Nullable WidgetLayoutType type) {
    // A null type means no configuration was found, so the configuration-lost layout is shown
    // instead.
    if (type == null) {
      L.e("widget configuration doesn't exists, maybe content was cleared");
      return R.layout.mobsdk_widget_configuration_lost;
    }
    switch (type) {
      case NEWS:
        return R.layout.mobsdk_widget_news;
      case LIFESTYLE:
        return R.layout.mobsdk_widget_lifestyle;
      case LIST:
        return R.layout.mobsdk_widget_list;
      default:
        L.e("widget configuration doesn't exists, maybe content was cleared");
        return R.layout.mobsdk_widget_configuration_lost;
    }
  }

  /**
   * A LIFESTYLE preset is kept whatever the size, while NEWS, LIST or any other preset is replaced
   * by a choice based on the current height.
   */
  private WidgetLayoutType resolveLayoutType(AppWidgetManager appWidgetManager, int appWidgetId, WidgetLayoutType defaultLayoutType) {
    switch (defaultLayoutType) {
      case LIFESTYLE:
        return WidgetLayoutType.LIFESTYLE;
      case NEWS:
      case LIST:
      default:
        Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
        // Bundle.getInt returns 0 when the option is absent, which selects NEWS.
        int minHeight = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        boolean isShowingOnlyOneRow = minHeight < MAXIMUM_LAYOUT_HEIGHT_FOR_SINGLE_NEWS_WIDGET;
        if (isShowingOnlyOneRow) {
          return WidgetLayoutType.NEWS;
        } else {
          return WidgetLayoutType.LIST;
        }
    }
  }

  @LayoutRes
  public int get(int appWidgetId) {
    WidgetLayoutType widgetLayoutType = getWidgetLayoutType(appWidgetId);
    return pickLayout(widgetLayoutType);
  }

  /**
   * LIST and the configuration-lost main layout both fall through to the list row layout.
   */
  @LayoutRes
  public int getItemLayout(int appWidgetId) {
    int layout = get(appWidgetId);
    if (layout == R.layout.mobsdk_widget_news) {
      return R.layout.mobsdk_widget_news_item;
    } else if (layout == R.layout.mobsdk_widget_lifestyle) {
      return R.layout.mobsdk_widget_lifestyle_item;
    }
    return R.layout.mobsdk_widget_list_item;
  }

  /**
   * Same mapping as getItemLayout, but for the row shown while content loads.
   */
  @LayoutRes
  public int getItemLoadingLayout(int appWidgetId) {
    int layout = get(appWidgetId);
    if (layout == R.layout.mobsdk_widget_news) {
      return R.layout.mobsdk_widget_news_item_loading;
    } else if (layout == R.layout.mobsdk_widget_lifestyle) {
      return R.layout.mobsdk_widget_lifestyle_item_loading;
    }
    return R.layout.mobsdk_widget_list_item_loading;
  }

  /**
   * Same mapping as getItemLayout, but for the row shown when loading fails.
   */
  @LayoutRes
  public int getItemErrorLayout(int appWidgetId) {
    int layout = get(appWidgetId);
    if (layout == R.layout.mobsdk_widget_news) {
      return R.layout.mobsdk_widget_news_item_error;
    } else if (layout == R.layout.mobsdk_widget_lifestyle) {
      return R.layout.mobsdk_widget_lifestyle_item_error;
    }
    return R.layout.mobsdk_widget_list_item_error;
  }

  /**
   * Returns null when storage has no configuration; that result is not cached, so each later call
   * checks storage again.
   */
  public WidgetLayoutType getWidgetLayoutType(int appWidgetId) {
    WidgetLayoutType widgetLayoutType = holder.get(appWidgetId, null);
    if (widgetLayoutType == null) {
      WidgetConfiguration configuration = widgetConfigStorage.getWidgetConfiguration(appWidgetId);
      if (configuration == null) {
        return null;
      }
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
      WidgetLayoutType presetLayoutType = configuration.getDefaultLayoutType();
      widgetLayoutType = resolveLayoutType(appWidgetManager, appWidgetId, presetLayoutType);
      // Once stored, a NEWS or LIST choice does not follow later resizes until invalidate clears
      // it.
      holder.put(appWidgetId, widgetLayoutType);
    }
    return widgetLayoutType;
  }

  /**
   * Removes the cached type so the next lookup re-reads the configuration and the widget height.
   */
  public void invalidate(int appWidgetId) {
    holder.delete(appWidgetId);
  }
}
