package pl.lordator.android.lib.ixlavia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.ixlavia.databinding.IxlaViaFragmentItemBindingImpl;
import pl.lordator.android.lib.ixlavia.databinding.IxlaViaFragmentItemBigBindingImpl;
import pl.lordator.android.lib.ixlavia.databinding.PdfMainViewFragmentBinding;

/**
 * Maps the shelf module's bound layouts (the normal and the big item, the reader) and their root view tags
 * to the generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PDFSHELFFRAGMENTITEM = 1;

  private static final int LAYOUT_PDFSHELFFRAGMENTITEMBIG = 2;

  private static final int LAYOUT_PDFMAINVIEWFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.ixlavia.R.layout.pdf_shelf_fragment_item, LAYOUT_PDFSHELFFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.ixlavia.R.layout.pdf_shelf_fragment_item_big, LAYOUT_PDFSHELFFRAGMENTITEMBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.ixlavia.R.layout.pdf_main_view_fragment, LAYOUT_PDFMAINVIEWFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PDFSHELFFRAGMENTITEM: {
          if ("layout/pdf_shelf_fragment_item_0".equals(tag)) {
            return new IxlaViaFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_shelf_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFSHELFFRAGMENTITEMBIG: {
          if ("layout/pdf_shelf_fragment_item_big_0".equals(tag)) {
            return new IxlaViaFragmentItemBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_shelf_fragment_item_big is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFMAINVIEWFRAGMENT: {
          if ("layout/pdf_main_view_fragment_0".equals(tag)) {
            return new PdfMainViewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_main_view_fragment is invalid. Received: " + tag);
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
    }
    return null;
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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/pdf_shelf_fragment_item_0", pl.lordator.android.lib.ixlavia.R.layout.pdf_shelf_fragment_item);
      sKeys.put("layout/pdf_shelf_fragment_item_big_0", pl.lordator.android.lib.ixlavia.R.layout.pdf_shelf_fragment_item_big);
      sKeys.put("layout/pdf_main_view_fragment_0", pl.lordator.android.lib.ixlavia.R.layout.pdf_main_view_fragment);
    }
  }
}
