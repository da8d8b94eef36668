/*
 * Maps layout resource ids to the generated data-binding classes for this module's two binding
 * layouts. getDataBinder turns a layout id into a small local constant through a lookup table,
 * then uses the root view's tag to pick and check the binding, and returns null for layouts it
 * does not know. getLayoutId goes the other way, from tag to layout id. collectDependencies adds
 * the base-adapters mapper so its layouts are found as well.
 */
package pl.lordator.android.lib.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.widget.databinding.ActivityWidgetSettingsBindingImpl;
import pl.lordator.android.lib.widget.databinding.CategoriesItemBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  private static final int LAYOUT_ACTIVITYWIDGETSETTINGS = 1;

  private static final int LAYOUT_CATEGORIESITEM = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key. The local constants therefore start at 1, so a
   * 0 means the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.widget.R.layout.activity_widget_settings, LAYOUT_ACTIVITYWIDGETSETTINGS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_item, LAYOUT_CATEGORIESITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, activity_widget_settings maps to 1, while an unrelated layout maps to 0 and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag, in the form "layout/<name>_0", identifies which layout was inflated.
      // A missing tag throws, and a tag that does not match the layout throws
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWIDGETSETTINGS: {
          if ("layout/activity_widget_settings_0".equals(tag)) {
            return new ActivityWidgetSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESITEM: {
          if ("layout/categories_item_0".equals(tag)) {
            return new CategoriesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

      @Override
      public int getLayoutId(String tag) {
          if (tag == null) {
              return 0;
          }
          Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
          return tmpVal == null ? 0 : tmpVal;
      }

      @Override
      public String convertBrIdToString(int localId) {
          return InnerBrLookup.sKeys.get(localId);
      }

      public static class InnerBrLookup {
          static final SparseArray<String> sKeys = new SparseArray<String>(1);

          static {
              sKeys.put(0, "_all");
          }

          private InnerBrLookup() {
          }
      }

      public static class InnerLayoutIdLookup {
          static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

          static {

              sKeys.put("layout/activity_widget_settings_0", R.layout.activity_widget_settings);
              sKeys.put("layout/categories_item_0", R.layout.categories_item);
          }

          private InnerLayoutIdLookup() {
          }
      }
}
