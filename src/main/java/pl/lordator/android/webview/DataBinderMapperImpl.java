/*
 * Maps layout resource ids from LayoutIds to data binding classes for two fragment layouts:
 * getDataBinder translates the id through layoutIds, checks the root view's tag and builds the
 * matching binding. getLayoutId and convertBrIdToString answer reverse lookups from LayoutRegistry
 * and BindingVariables, and collectDependencies adds the base adapter mapper.
 */
package pl.lordator.android.webview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.LayoutRegistry;

import pl.lordator.android.webview.databinding.FragmentPaywallBindingImpl;
import pl.lordator.android.webview.databinding.FragmentWebViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_FRAGMENTPAYWALL = 1;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(LayoutIds.fragment_paywall, LAYOUT_FRAGMENTPAYWALL);
    layoutIds.put(LayoutIds.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout with a null tag throws instead of returning null, since null here means
      // the layout is not handled by this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPAYWALL: {
          // Only the exact tag string is accepted; e.g. a view tagged "layout/fragment_paywall_1"
          // under fragment_paywall throws instead of returning null.
          if("layout/fragment_paywall_0".equals(tag)) {
            return new FragmentPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String id = BindingVariables.variables.get(localId);
    return id;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from LayoutRegistry both yield 0, the same "unknown" value that
    // layoutIds returns for an unmapped id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutRegistry.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
