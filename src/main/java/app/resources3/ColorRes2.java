/*
 * Holds int ids as public static fields on a class that cannot be instantiated, and code reads
 * them directly by field name. The fields are not final, so each read goes to the field at runtime
 * rather than being inlined as a constant. Any code can reassign one, and every later reader then
 * sees the new value.
 */
package app.resources3;

public final class ColorRes2 {
   /**
    * Values rise with declaration order but are not consecutive: this one is 2131099682 and the
    * next is 2131099684, a gap of 2, so an id cannot be worked out from a field's position.
    */
   public static int apptemplate_article_placeholder_color = 2131099682;
   public static int apptemplate_background_color = 2131099684;
   public static int apptemplate_extra_info_color = 2131099685;
   public static int apptemplate_lead_color = 2131099689;
   public static int apptemplate_list_separator_color = 2131099690;
   public static int apptemplate_native_ad_background_color = 2131099692;
   public static int apptemplate_navigation_header_color = 2131099693;
   public static int apptemplate_navigation_item_normal_text_color = 2131099694;
   public static int apptemplate_navigation_item_selected_text_color = 2131099695;
   public static int apptemplate_navigation_item_user_info_text_color = 2131099697;
   public static int apptemplate_navigation_section_item_text_color = 2131099698;
   public static int apptemplate_navigation_section_selected_text_color = 2131099699;
   public static int apptemplate_navigation_section_text_color = 2131099700;
   public static int apptemplate_onboarding_push_description_color = 2131099701;
   public static int apptemplate_placeholder_color = 2131099706;
   public static int apptemplate_primary_color = 2131099707;
   public static int apptemplate_primary_text_color = 2131099708;
   public static int apptemplate_search_accent_color = 2131099709;
   public static int apptemplate_search_item_color = 2131099710;
   public static int apptemplate_search_item_text_color = 2131099711;
   public static int apptemplate_search_item_text_hint_color = 2131099712;
   public static int apptemplate_search_item_text_tint_color = 2131099713;
   public static int apptemplate_secondary_color = 2131099714;
   /**
    * Lacks the _color suffix that most of its neighbours carry, yet it is an ordinary int id like
    * them; no code here gives a suffix any meaning.
    */
   public static int apptemplate_splash_background = 2131099718;
   public static int apptemplate_tab_background_color = 2131099721;
   public static int apptemplate_tab_indicator_color = 2131099722;
   public static int apptemplate_tab_text_color = 2131099723;
   public static int apptemplate_toolbar_background_color = 2131099724;
   /**
    * This field and apptemplate_toolbar_buy_background_color below hold different values,
    * 2131099725 and 2131099726, so the two names are not interchangeable.
    */
   public static int apptemplate_toolbar_buy_background = 2131099725;
   public static int apptemplate_toolbar_buy_background_color = 2131099726;
   public static int apptemplate_toolbar_buy_text_color = 2131099727;
   public static int apptemplate_toolbar_title_text_color = 2131099729;
   public static int article_ai_in_content = 2131099732;
   public static int article_embed_background = 2131099739;
   public static int article_frame_block_background_color = 2131099743;
   public static int article_frame_block_button_text_color = 2131099744;
   public static int article_gallery_header_counter_background = 2131099746;
   public static int article_gallery_header_title_text_color = 2131099748;
   public static int article_link_color = 2131099759;
   public static int article_placeholder_color = 2131099760;
   public static int article_primary_text_color = 2131099762;
   public static int article_related_divider_color = 2131099768;
   public static int article_related_header_background_color = 2131099769;
   public static int article_secondary_text_color = 2131099771;
   public static int article_tag_background = 2131099773;
   public static int article_tag_text_color = 2131099774;
   public static int articles_carousel_tabs_divider_color = 2131099775;
   public static int audioPlayerBackgroundColor = 2131099776;
   public static int audioPlayerColorPrimaryDark = 2131099780;
   public static int audioPlayerSeekbarTextColor = 2131099781;
   /**
    * Four consecutive values, 2131099867 through 2131099870, with no gap between them.
    */
   public static int colorAccent = 2131099867;
   public static int colorAccentAlpha = 2131099868;
   public static int colorPrimary = 2131099869;
   public static int colorPrimaryDark = 2131099870;
   public static int color_button_background = 2131099872;
   public static int color_button_text = 2131099873;
   public static int color_list_divider = 2131099876;
   public static int color_reset_password_txt_button = 2131099877;
   public static int color_sign_up_text_button = 2131099878;
   public static int error_view_button_color = 2131099955;
   public static int error_view_button_color_pressed = 2131099956;
   public static int error_view_retry_button_color = 2131099958;
   public static int gallery_progress_color = 2131099969;
   public static int gallery_thumbnail_underscore_background = 2131099970;
   public static int ic_launcher_background = 2131099982;
   public static int latest_edition_widget_background_color = 2131099983;
   public static int latest_edition_widget_button_font_color = 2131099984;
   /**
    * Values jump here from 2131099984 to 2131100592, a gap of 608, the widest in this class.
    */
   public static int mobsdk_widget_list_divider_color = 2131100592;
   public static int mobsdk_widget_text_color_dark_primary = 2131100593;
   public static int okonto_dashboard_background_color = 2131100671;
   public static int okonto_dashboard_progress_bar_color = 2131100672;
   public static int okonto_dashboard_toolbar_color = 2131100673;
   public static int paid_activity_menu_color = 2131100680;
   public static int pdf_shelf_image_placeholder = 2131100694;
   /**
    * Breaks alphabetical order by following pdf_shelf_image_placeholder, because fields are listed
    * by ascending value: 2131100694, then 2131100720.
    */
   public static int jallavo_notification_color_default = 2131100720;
   public static int refresh_button_background_color = 2131100721;
   public static int refresh_button_color = 2131100722;
   public static int refresh_button_text_color = 2131100723;
   public static int search_tab_background_color = 2131100730;
   /**
    * The sneak_peek_ values are spread out (2131100743, 2131100748, 2131100750, 2131100757,
    * 2131100758), with no field here for the values between them.
    */
   public static int sneak_peek_cell_gradient = 2131100743;
   public static int sneak_peek_item_bar_color = 2131100748;
   public static int sneak_peek_list_item_title_text = 2131100750;
   public static int sneak_peek_refresh_background_color = 2131100757;
   public static int sneak_peek_snackbar_action_text_color = 2131100758;
   /**
    * 2131100779 and 2131100780 are adjacent, then 2131100782 and 2131100783 follow, with no field
    * here holding 2131100781.
    */
   public static int webview_background_color = 2131100779;
   public static int webview_background_progress = 2131100780;
   public static int widget_toolbar_background = 2131100782;
   public static int widget_toolbar_text = 2131100783;

   /**
    * The private constructor stops instantiation, so the class serves only as a holder for the
    * static fields above.
    */
   private ColorRes2() {}
}
