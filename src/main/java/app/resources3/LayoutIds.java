/*
 * Builds a map once at class load from keys of the form "layout/<name>_0" to the like-named int
 * fields of LayoutIds2, so a caller holding a key string can look up its id.
 */
package app.resources3;

import java.util.HashMap;

public final class LayoutIds {
   public static final HashMap<String, Integer> layoutIdsByName;

   private LayoutIds() {}

   static {
      // HashMap rounds capacity 9 up to a table of 16 with resize threshold 12, so the nine puts
      // below never trigger a resize.
      layoutIdsByName = new HashMap(9);
      layoutIdsByName.put("layout/activity_pdf_viewer_0", Integer.valueOf(LayoutIds2.activity_pdf_viewer));
      layoutIdsByName.put("layout/articles_carousel_0", Integer.valueOf(LayoutIds2.articles_carousel));
      layoutIdsByName.put("layout/articles_carousel_custom_tab_0", Integer.valueOf(LayoutIds2.articles_carousel_custom_tab));
      layoutIdsByName.put("layout/articles_carousel_section_0", Integer.valueOf(LayoutIds2.articles_carousel_section));
      layoutIdsByName.put("layout/item_header_0", Integer.valueOf(LayoutIds2.item_header));
      layoutIdsByName.put("layout/item_news_0", Integer.valueOf(LayoutIds2.item_news));
      layoutIdsByName.put("layout/item_scroller_0", Integer.valueOf(LayoutIds2.item_scroller));
      layoutIdsByName.put("layout/multiple_scroller_0", Integer.valueOf(LayoutIds2.multiple_scroller));
      layoutIdsByName.put("layout/scroller_0", Integer.valueOf(LayoutIds2.scroller));
   }
}
