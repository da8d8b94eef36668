/*
 * Holds int ids as public static, non-final fields on a class that cannot be instantiated, listed
 * in ascending value order. Reads are not inlined as constants, so if any code reassigns a field,
 * every later reader sees the new value.
 */
package app.resources3;

public final class DimenRes2 {
   /**
    * Starts at 2131165280. The next two values are consecutive, then 2131165282 jumps to
    * 2131165286, so positions do not map to values.
    */
   public static int apptemplate_navigation_category_text_size = 2131165280;
   public static int apptemplate_navigation_header_height = 2131165281;
   public static int apptemplate_navigation_header_top_padding = 2131165282;
   public static int apptemplate_navigation_item_margin = 2131165286;
   public static int apptemplate_navigation_item_text_size = 2131165287;
   public static int apptemplate_navigation_item_user_info_bottom_margin = 2131165288;
   /**
    * Comes after the bottom_margin field because its value is higher, 2131165291 against
    * 2131165288.
    */
   public static int apptemplate_navigation_item_user_info_top_margin = 2131165291;
   public static int apptemplate_navigation_section_margin = 2131165293;
   public static int apptemplate_navigation_section_text_size = 2131165294;
   public static int apptemplate_navigation_section_top_margin = 2131165295;
   public static int apptemplate_navigation_subcategory_text_size = 2131165296;
   public static int apptemplate_splash_logo_top_margin = 2131165307;
   public static int apptemplate_tab_height = 2131165309;
   public static int apptemplate_tab_indicator_height = 2131165311;
   public static int apptemplate_tab_padding = 2131165312;
   public static int apptemplate_tab_text_size = 2131165313;
   public static int apptemplate_toolbar_button_padding = 2131165314;
   public static int apptemplate_toolbar_logo_padding = 2131165316;
   public static int apptemplate_toolbar_logo_right_padding = 2131165317;
   public static int article_advertisement_title_text_size = 2131165327;
   public static int article_chapter_text_size = 2131165332;
   public static int article_description_text_size = 2131165333;
   public static int article_first_paragraph_line_spacing_extra = 2131165336;
   public static int article_first_paragraph_text_size = 2131165337;
   public static int article_gallery_left_padding = 2131165342;
   public static int article_gallery_padding = 2131165344;
   public static int article_gallery_right_padding = 2131165345;
   public static int article_gallery_text_size = 2131165346;
   public static int article_heading_text_size = 2131165351;
   public static int article_large_margin = 2131165355;
   public static int article_medium_margin = 2131165357;
   public static int article_paragraph_line_spacing_extra = 2131165360;
   public static int article_paragraph_text_size = 2131165361;
   public static int article_preformatted_left_padding = 2131165363;
   public static int article_preformatted_text_size = 2131165364;
   public static int article_quote_line_width = 2131165372;
   public static int article_related_normal_image_margin = 2131165381;
   public static int article_related_normal_image_right_margin = 2131165382;
   public static int article_related_normal_image_size_height = 2131165383;
   public static int article_related_normal_image_size_width = 2131165384;
   public static int article_small_margin = 2131165392;
   public static int article_title_line_spacing_extra = 2131165403;
   public static int article_title_size = 2131165405;
   public static int comments_toolbar_text_size = 2131165481;
   /**
    * Uses a design_ prefix unlike its neighbours but is an ordinary int id; no code here gives any
    * prefix a meaning.
    */
   public static int design_navigation_icon_padding = 2131165519;
   public static int full_photo_default_margin = 2131165594;
   /**
    * The nine latest_edition_widget_ fields run from 2131165609 to 2131165617 with no gaps, one
    * value each.
    */
   public static int latest_edition_widget_button_end_margin = 2131165609;
   public static int latest_edition_widget_button_font_size = 2131165610;
   public static int latest_edition_widget_button_height = 2131165611;
   public static int latest_edition_widget_header_font_size = 2131165612;
   public static int latest_edition_widget_height = 2131165613;
   public static int latest_edition_widget_margin_horizontal = 2131165614;
   public static int latest_edition_widget_margin_vertical = 2131165615;
   public static int latest_edition_widget_subtitle_font_size = 2131165616;
   public static int latest_edition_widget_title_font_size = 2131165617;
   /**
    * Values jump from 2131165617 to 2131166052, a gap of 435, the widest in this class.
    */
   public static int meta_text_size = 2131166052;
   public static int news_item_divider_top_margin = 2131166269;
   public static int news_item_meta_bottom_margin = 2131166270;
   public static int news_item_meta_top_margin = 2131166271;
   public static int newsweek_list_margin = 2131166272;
   public static int newsweek_list_small_margin = 2131166273;
   /**
    * These three fields hold consecutive ids, 2131166316 to 2131166318.
    * scrollerPageMarginAndOffset is a separate stored value, not computed from the other two.
    */
   public static int scrollerOffset = 2131166316;
   public static int scrollerPageMargin = 2131166317;
   public static int scrollerPageMarginAndOffset = 2131166318;
   public static int sneak_peek_full_photo_text_size = 2131166336;
   public static int sneak_peek_gallery_indicator_spacing = 2131166337;
   public static int sneak_peek_gallery_indicator_spacing_top = 2131166338;
   public static int sneak_peek_lifestyle_text_size = 2131166348;
   /**
    * Height and width are separate ids, 2131166352 and 2131166353, so reading one never yields the
    * other.
    */
   public static int sneak_peek_news_item_image_thumbnail_height = 2131166352;
   public static int sneak_peek_news_item_image_thumbnail_width = 2131166353;
   public static int sneak_peek_news_title_size = 2131166357;
   public static int sneak_peek_share_padding = 2131166362;
   public static int sneak_peek_title_wide_start_spacing = 2131166364;
   public static int sneak_peek_video_title_size = 2131166369;
   /**
    * The highest value in this class, 2131166379.
    */
   public static int title_text_size = 2131166379;

   /**
    * The private constructor stops instantiation, so the class only holds the static fields above.
    */
   private DimenRes2() {}
}
