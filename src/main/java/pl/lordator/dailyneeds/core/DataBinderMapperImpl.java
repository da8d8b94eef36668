package pl.lordator.dailyneeds.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.app.b_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dailyneedsresources.DailyNeedsCoreBrIds;
import dailyneedsresources.DailyNeedsCoreLayoutIds;
import dailyneedsresources.DailyNeedsCoreLayouts;

import dailyneedsbinding.DailyNeedsCoreViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the single daily needs core layout to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DAILYNEEDSCOREVIEW = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(DailyNeedsCoreLayouts.daily_needs_core_view, LAYOUT_DAILYNEEDSCOREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered layout ids read as 0 and make this return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DAILYNEEDSCOREVIEW: {
          // A single root view is wrapped in a one-element array because the binding takes a view
          // array.
          if("layout/daily_needs_core_view_0".equals(tag)) {
            return new DailyNeedsCoreViewBinding(component, new View[]{view});
          }
          // A known layout with an unexpected tag throws rather than returning null.
          throw new IllegalArgumentException(b_2.j(tag, "The tag for daily_needs_core_view is invalid. Received: "));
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
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DAILYNEEDSCOREVIEW: {
          if("layout/daily_needs_core_view_0".equals(tag)) {
            return new DailyNeedsCoreViewBinding(component, views);
          }
          throw new IllegalArgumentException(b_2.j(tag, "The tag for daily_needs_core_view is invalid. Received: "));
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
    String id = DailyNeedsCoreBrIds.variables.get(localId);
    return id;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DailyNeedsCoreLayoutIds.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
