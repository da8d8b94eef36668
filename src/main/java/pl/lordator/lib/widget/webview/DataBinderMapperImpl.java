/*
 * Maps layout resource ids and root-view tags to binding objects for this module's single bound
 * layout. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant,
 * and getDataBinder then checks the root view's tag before building the binding.
 * collectDependencies returns the mappers of the other modules this one depends on. The nested
 * tables translate tag strings back to layout ids and variable ids back to names.
 */
package pl.lordator.lib.widget.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.lib.widget.webview.databinding.WidgetWebviewContentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WIDGETWEBVIEWCONTENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.lib.widget.webview.R.layout.widget_webview_content, LAYOUT_WIDGETWEBVIEWCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unmapped id, so any layout outside this module skips the
    // tag check and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETWEBVIEWCONTENT: {
          // The tag names the layout plus a configuration index, and only the _0 variant is
          // mapped, so any other tag is rejected rather than bound with the wrong class.
          if("layout/widget_webview_content_0".equals(tag)) {
            return new WidgetWebviewContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_webview_content is invalid. Received: " + tag);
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
    // No multi-root layouts are mapped here, so after the tag check this always returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.lordator.dailyneeds.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same "not found" result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/widget_webview_content_0", pl.lordator.lib.widget.webview.R.layout.widget_webview_content);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "coreViewModel");
    }

    private InnerBrLookup() {
    }
  }
}
