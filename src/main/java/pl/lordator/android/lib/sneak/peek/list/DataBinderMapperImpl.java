package pl.lordator.android.lib.sneak.peek.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.sneak.peek.list.databinding.FragmentSneakPeekBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.LifestyleItemBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsFullPhotoItemBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsItemBindingImpl;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsVideoItemBindingImpl;

/**
 * Maps the sneak peek list module's bound layouts (the list fragment and its four item kinds) and
 * their root view tags to the generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSNEAKPEEK = 1;

  private static final int LAYOUT_LIFESTYLEITEM = 2;

  private static final int LAYOUT_NEWSFULLPHOTOITEM = 3;

  private static final int LAYOUT_NEWSITEM = 4;

  private static final int LAYOUT_NEWSVIDEOITEM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.sneak.peek.list.R.layout.fragment_sneak_peek, LAYOUT_FRAGMENTSNEAKPEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.sneak.peek.list.R.layout.lifestyle_item, LAYOUT_LIFESTYLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.sneak.peek.list.R.layout.news_full_photo_item, LAYOUT_NEWSFULLPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.sneak.peek.list.R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.sneak.peek.list.R.layout.news_video_item, LAYOUT_NEWSVIDEOITEM);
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
        case  LAYOUT_FRAGMENTSNEAKPEEK: {
          if ("layout/fragment_sneak_peek_0".equals(tag)) {
            return new FragmentSneakPeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sneak_peek is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFESTYLEITEM: {
          if ("layout/lifestyle_item_0".equals(tag)) {
            return new LifestyleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lifestyle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFULLPHOTOITEM: {
          if ("layout/news_full_photo_item_0".equals(tag)) {
            return new NewsFullPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_full_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM: {
          if ("layout/news_item_0".equals(tag)) {
            return new NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSVIDEOITEM: {
          if ("layout/news_video_item_0".equals(tag)) {
            return new NewsVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_video_item is invalid. Received: " + tag);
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
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "handler");
      sKeys.put(3, "model");
      sKeys.put(4, "sneak");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_sneak_peek_0", pl.lordator.android.lib.sneak.peek.list.R.layout.fragment_sneak_peek);
      sKeys.put("layout/lifestyle_item_0", pl.lordator.android.lib.sneak.peek.list.R.layout.lifestyle_item);
      sKeys.put("layout/news_full_photo_item_0", pl.lordator.android.lib.sneak.peek.list.R.layout.news_full_photo_item);
      sKeys.put("layout/news_item_0", pl.lordator.android.lib.sneak.peek.list.R.layout.news_item);
      sKeys.put("layout/news_video_item_0", pl.lordator.android.lib.sneak.peek.list.R.layout.news_video_item);
    }
  }
}
