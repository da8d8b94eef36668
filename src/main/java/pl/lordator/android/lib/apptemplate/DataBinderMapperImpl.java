/*
 * Turns a layout resource id and a root view into the matching data-binding object for twenty
 * layouts, and answers the reverse lookups that DataBinderMapper declares. Each resource id is
 * first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that code and checks the view's tag against the one expected string before it builds
 * the binding. InnerLayoutIdLookup turns those same tag strings back into resource ids, and
 * InnerBrLookup turns numeric variable ids into names. The three tables are filled once in static
 * initializers and only read afterwards, and collectDependencies returns further mapper instances
 * from other packages.
 */
package pl.lordator.android.lib.apptemplate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.apptemplate.databinding.ActivityAboutBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityDetailBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityMainBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityMainLayoutBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityNewsListBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityPaidBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivitySearchBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivitySplashBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityWebViewBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ActivityWebViewWithMenuBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.AudioPlayerLayoutBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallBlockBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallInitBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.FragmentSuccessPageBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ItemFooterBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ItemHeaderBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ItemSponsoringBannerBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.ItemWidgetBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.NewsListContentScreenBindingImpl;
import pl.lordator.android.lib.apptemplate.databinding.NewsListErrorScreenBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get yields 0 for an id it does not hold,
   * and getDataBinder reads 0 as "not one of these layouts". Each code must stay unique and match
   * exactly one case in the switch below.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAINLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 5;

  private static final int LAYOUT_ACTIVITYPAID = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEWWITHMENU = 10;

  private static final int LAYOUT_AUDIOPLAYERLAYOUT = 11;

  private static final int LAYOUT_FRAGMENTPAYWALLBLOCK = 12;

  private static final int LAYOUT_FRAGMENTPAYWALLINIT = 13;

  private static final int LAYOUT_FRAGMENTSUCCESSPAGE = 14;

  private static final int LAYOUT_ITEMFOOTER = 15;

  private static final int LAYOUT_ITEMHEADER = 16;

  private static final int LAYOUT_ITEMSPONSORINGBANNER = 17;

  private static final int LAYOUT_ITEMWIDGET = 18;

  private static final int LAYOUT_NEWSLISTCONTENTSCREEN = 19;

  private static final int LAYOUT_NEWSLISTERRORSCREEN = 20;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The initial capacity of
   * 20 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Static initializers run in text order, so the array above exists before it is filled here.
    // Adding a layout takes four matching edits: a new code, a put here, a case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_main_layout, LAYOUT_ACTIVITYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_paid, LAYOUT_ACTIVITYPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.activity_web_view_with_menu, LAYOUT_ACTIVITYWEBVIEWWITHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.audio_player_layout, LAYOUT_AUDIOPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.fragment_paywall_block, LAYOUT_FRAGMENTPAYWALLBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.fragment_paywall_init, LAYOUT_FRAGMENTPAYWALLINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.fragment_success_page, LAYOUT_FRAGMENTSUCCESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.item_sponsoring_banner, LAYOUT_ITEMSPONSORINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.item_widget, LAYOUT_ITEMWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.news_list_content_screen, LAYOUT_NEWSLISTCONTENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lordator.android.lib.apptemplate.R.layout.news_list_error_screen, LAYOUT_NEWSLISTERRORSCREEN);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of these
   * twenty layouts. For a known layout, a view with no tag fails with RuntimeException, and a tag
   * that differs from the expected string fails with IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_header gives 16 here, the switch picks LAYOUT_ITEMHEADER, and with
    // tag "layout/item_header_0" an ItemHeaderBindingImpl is returned. An id that is not
    // registered gives 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so untagged views of unknown layouts do
      // not throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // Unlike the IllegalArgumentException for a wrong tag below, this message does not name
        // the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so for the codes 1 to 20 that the lookup holds,
      // control never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Only the "_0" form of each tag is accepted. Any other tag on a known layout throws,
          // with the received tag put into the message.
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINLAYOUT: {
          if("layout/activity_main_layout_0".equals(tag)) {
            return new ActivityMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if("layout/activity_news_list_0".equals(tag)) {
            return new ActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAID: {
          if("layout/activity_paid_0".equals(tag)) {
            return new ActivityPaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWWITHMENU: {
          if("layout/activity_web_view_with_menu_0".equals(tag)) {
            return new ActivityWebViewWithMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_with_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOPLAYERLAYOUT: {
          if("layout/audio_player_layout_0".equals(tag)) {
            return new AudioPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYWALLBLOCK: {
          if("layout/fragment_paywall_block_0".equals(tag)) {
            return new FragmentPaywallBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paywall_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYWALLINIT: {
          if("layout/fragment_paywall_init_0".equals(tag)) {
            return new FragmentPaywallInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paywall_init is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSPAGE: {
          if("layout/fragment_success_page_0".equals(tag)) {
            return new FragmentSuccessPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTER: {
          if("layout/item_footer_0".equals(tag)) {
            return new ItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSORINGBANNER: {
          if("layout/item_sponsoring_banner_0".equals(tag)) {
            return new ItemSponsoringBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsoring_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGET: {
          if("layout/item_widget_0".equals(tag)) {
            return new ItemWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTCONTENTSCREEN: {
          if("layout/news_list_content_screen_0".equals(tag)) {
            return new NewsListContentScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_content_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTERRORSCREEN: {
          if("layout/news_list_error_screen_0".equals(tag)) {
            return new NewsListErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_error_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id not registered in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array yields null before any lookup. For a known layout
   * only the first view's tag is checked, and it must be non-null. After that check the method
   * returns null for every layout id, since no layout here has a case for several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, so 0 again means an unregistered layout, and then no
    // tag is read at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag such as "layout/activity_paid_0" to
   * R.layout.activity_paid. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the null check must come before unboxing.
    // Unboxing null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Only ids 0 to 3 are known, so 2 gives
   * "handler", while any other id gives null because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding seven further mappers, the androidx base adapters
   * mapper first and then six from other packages. The capacity of 7 matches those seven adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.paywall.subscription.status.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.sneak.peek.list.DataBinderMapperImpl());
    result.add(new pl.lordator.android.lib.widget.DataBinderMapperImpl());
    result.add(new pl.lordator.android.webview.DataBinderMapperImpl());
    result.add(new pl.lordator.dailyneeds.core.DataBinderMapperImpl());
    result.add(new pl.lordator.lib.widget.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from variable id to variable name, read only by convertBrIdToString. The private
   * constructor keeps it from being instantiated.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is the "_all" entry, and each of the other three ids maps to a single name.
      sKeys.put(0, "_all");
      sKeys.put(1, "coreViewModel");
      sKeys.put(2, "handler");
      sKeys.put(3, "sneak");
    }

    private InnerBrLookup() {}
  }

  /**
   * Static table from view tag string to layout resource id, read by getLayoutId. Its keys must be
   * exactly the strings the switch in getDataBinder accepts, so that the two lookups stay inverse
   * to each other.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Every key ends in "_0", the only tag form the single-view getDataBinder accepts.
      sKeys.put("layout/activity_about_0", pl.lordator.android.lib.apptemplate.R.layout.activity_about);
      sKeys.put("layout/activity_detail_0", pl.lordator.android.lib.apptemplate.R.layout.activity_detail);
      sKeys.put("layout/activity_main_0", pl.lordator.android.lib.apptemplate.R.layout.activity_main);
      sKeys.put("layout/activity_main_layout_0", pl.lordator.android.lib.apptemplate.R.layout.activity_main_layout);
      sKeys.put("layout/activity_news_list_0", pl.lordator.android.lib.apptemplate.R.layout.activity_news_list);
      sKeys.put("layout/activity_paid_0", pl.lordator.android.lib.apptemplate.R.layout.activity_paid);
      sKeys.put("layout/activity_search_0", pl.lordator.android.lib.apptemplate.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", pl.lordator.android.lib.apptemplate.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", pl.lordator.android.lib.apptemplate.R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_with_menu_0", pl.lordator.android.lib.apptemplate.R.layout.activity_web_view_with_menu);
      sKeys.put("layout/audio_player_layout_0", pl.lordator.android.lib.apptemplate.R.layout.audio_player_layout);
      sKeys.put("layout/fragment_paywall_block_0", pl.lordator.android.lib.apptemplate.R.layout.fragment_paywall_block);
      sKeys.put("layout/fragment_paywall_init_0", pl.lordator.android.lib.apptemplate.R.layout.fragment_paywall_init);
      sKeys.put("layout/fragment_success_page_0", pl.lordator.android.lib.apptemplate.R.layout.fragment_success_page);
      sKeys.put("layout/item_footer_0", pl.lordator.android.lib.apptemplate.R.layout.item_footer);
      sKeys.put("layout/item_header_0", pl.lordator.android.lib.apptemplate.R.layout.item_header);
      sKeys.put("layout/item_sponsoring_banner_0", pl.lordator.android.lib.apptemplate.R.layout.item_sponsoring_banner);
      sKeys.put("layout/item_widget_0", pl.lordator.android.lib.apptemplate.R.layout.item_widget);
      sKeys.put("layout/news_list_content_screen_0", pl.lordator.android.lib.apptemplate.R.layout.news_list_content_screen);
      sKeys.put("layout/news_list_error_screen_0", pl.lordator.android.lib.apptemplate.R.layout.news_list_error_screen);
    }

    private InnerLayoutIdLookup() {}
  }
}
