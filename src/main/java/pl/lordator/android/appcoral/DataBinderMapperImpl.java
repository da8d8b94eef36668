/*
 * Connects layout resource ids to the binding classes that wrap inflated views. A static table
 * turns each known layout id into a local index from 1 to 9, and the single-view getDataBinder
 * switches on that index. Before building the binding it checks that the view's tag is the exact
 * string expected for that layout. The array overload only validates the tag and builds nothing.
 * The remaining overrides hand off to other module mappers and to the name and id tables in
 * BindingNames and LayoutIds.
 */
package pl.lordator.android.appcoral;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.BindingNames;
import app.resources3.LayoutIds;
import app.resources3.LayoutIds2;
import app.ui.binding.ArticlesCarouselBindingImpl;
import app.ui.binding.ArticlesCarouselCustomTabBindingImpl;
import app.ui.binding.ArticlesCarouselSectionBindingImpl;
import app.ui.binding.HeaderTextBindingImpl;
import app.ui.binding.MultipleScrollerBindingImpl;
import app.ui.binding.NewsItemBindingImpl2;
import app.ui.binding.PdfActivityBindingImpl;
import app.ui.binding.ScrollerBindingImpl;
import app.ui.binding.ScrollerItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "layout
   * not handled here". The capacity of 9 matches the nine entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(LayoutIds2.activity_pdf_viewer, 1);
    layoutIds.put(LayoutIds2.articles_carousel, 2);
    layoutIds.put(LayoutIds2.articles_carousel_custom_tab, 3);
    layoutIds.put(LayoutIds2.articles_carousel_section, 4);
    layoutIds.put(LayoutIds2.item_header, 5);
    layoutIds.put(LayoutIds2.item_news, 6);
    layoutIds.put(LayoutIds2.item_scroller, 7);
    layoutIds.put(LayoutIds2.multiple_scroller, 8);
    layoutIds.put(LayoutIds2.scroller, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the whole block and ends in the null return, meaning
    // this mapper does not handle that layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so an untagged view of a known layout throws a
      // RuntimeException rather than the per-layout IllegalArgumentException.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<name>_0" for its layout and throws with the
      // received tag otherwise. For example, item_header maps to 5, and a view tagged
      // "layout/item_header_0" gets a HeaderTextBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new PdfActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/articles_carousel_0".equals(tag)) {
            return new ArticlesCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for articles_carousel is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/articles_carousel_custom_tab_0".equals(tag)) {
            return new ArticlesCarouselCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for articles_carousel_custom_tab is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/articles_carousel_section_0".equals(tag)) {
            return new ArticlesCarouselSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for articles_carousel_section is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_header_0".equals(tag)) {
            return new HeaderTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_news_0".equals(tag)) {
            return new NewsItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_scroller_0".equals(tag)) {
            return new ScrollerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scroller is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/multiple_scroller_0".equals(tag)) {
            return new MultipleScrollerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_scroller is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/scroller_0".equals(tag)) {
            return new ScrollerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scroller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, since every mapped case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and only for existence. No binding is built, so a
    // mapped layout with a tagged first view still ends in null.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.apptemplate.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.paywall.subscription.status.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.ixlavia.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.sneak.peek.list.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.widget.DataBinderMapperImpl());
    result.add(new pl.lordator.android.webview.DataBinderMapperImpl());
    result.add(new pl.lordator.dailyneeds.core.DataBinderMapperImpl());
    result.add(new pl.lordator.lib.widget.webview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Resolves the id straight through BindingNames.names, with no range or null handling here.
    return BindingNames.names.get(localizedId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also ends as 0 through the
    // null check on the map result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
