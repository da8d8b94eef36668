/*
 * Connects the daily_needs_core_view layout to DailyNeedsCoreViewBindingImpl for data binding.
 * Both getDataBinder overloads map the resource id to a local code, require the exact tag
 * "layout/daily_needs_core_view_0" and then build the binding. The two nested lookup classes
 * answer the reverse queries, from tag to layout id and from variable id to name.
 */
package pl.lordator.dailyneeds.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.dailyneeds.core.databinding.DailyNeedsCoreViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 so it never collides with the 0 that SparseIntArray.get returns for an unmapped
   * id.
   */
  private static final int LAYOUT_DAILYNEEDSCOREVIEW = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.daily_needs_core_view, LAYOUT_DAILYNEEDSCOREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. any layout id other than R.layout.daily_needs_core_view maps to 0, and the method
    // returns null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DAILYNEEDSCOREVIEW: {
          if("layout/daily_needs_core_view_0".equals(tag)) {
            return new DailyNeedsCoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_needs_core_view is invalid. Received: " + tag);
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
    // Applies the same checks as the single-view overload to views[0] and roots the binding there;
    // later views in the array are never inspected.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DAILYNEEDSCOREVIEW: {
          if("layout/daily_needs_core_view_0".equals(tag)) {
            return new DailyNeedsCoreViewBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for daily_needs_core_view is invalid. Received: " + tag);
        }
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
  public String convertBrIdToString(int localId) {
    String id = InnerBrLookup.sKeys.get(localId);
    return id;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check above: "layout/daily_needs_core_view_0" gives
    // R.layout.daily_needs_core_view, and any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 is "_all" and id 1 is the coreViewModel variable; any other id gets null from
     * SparseArray.get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "coreViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds only the one tag that getDataBinder accepts, so getLayoutId and getDataBinder agree on
     * which views belong to this layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/daily_needs_core_view_0", R.layout.daily_needs_core_view);
    }
  }
}
