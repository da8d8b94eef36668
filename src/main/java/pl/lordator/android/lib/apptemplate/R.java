package pl.lordator.android.lib.apptemplate;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int tabTypeFace = 2130969981;

        public static int tabTypeFaceSelected = 2130969982;
    }


    public static final class bool {
        private bool() {
        }

        public static int apptemplate_navigation_item_text_all_caps = 2131034116;

        public static int apptemplate_navigation_section_text_all_caps = 2131034117;

        public static int apptemplate_onboarding_push_title_all_caps = 2131034118;

        public static int apptemplate_search_item_text_all_caps = 2131034119;

        public static int isTablet = 2131034133;
    }


    public static final class color {
        private color() {
        }

        public static int about_app_text_color = 2131099673;

        public static int about_developed_by_text_color = 2131099674;

        public static int apptemplate_ad_background_color = 2131099679;

        public static int apptemplate_advertisement_color_text = 2131099680;

        public static int apptemplate_article_carousel_navigation_text_color = 2131099681;

        public static int apptemplate_article_placeholder_color = 2131099682;

        public static int apptemplate_audio_player_background_color = 2131099683;

        public static int apptemplate_background_color = 2131099684;

        public static int apptemplate_facebook_subtitle_background = 2131099686;

        public static int apptemplate_facebook_subtitle_text_color = 2131099687;

        public static int apptemplate_gallery_icon_background = 2131099688;

        public static int apptemplate_lead_color = 2131099689;

        public static int apptemplate_list_separator_color = 2131099690;

        public static int apptemplate_list_teaser_logo_text_color = 2131099691;

        public static int apptemplate_native_ad_background_color = 2131099692;

        public static int apptemplate_navigation_header_color = 2131099693;

        public static int apptemplate_navigation_item_normal_text_color = 2131099694;

        public static int apptemplate_navigation_item_selected_text_color = 2131099695;

        public static int apptemplate_navigation_item_text_color = 2131099696;

        public static int apptemplate_navigation_item_user_info_text_color = 2131099697;

        public static int apptemplate_navigation_section_item_text_color = 2131099698;

        public static int apptemplate_navigation_section_selected_text_color = 2131099699;

        public static int apptemplate_navigation_section_text_color = 2131099700;

        public static int apptemplate_onboarding_push_description_color = 2131099701;

        public static int apptemplate_onboarding_push_skip_color = 2131099702;

        public static int apptemplate_onboarding_push_title_color = 2131099703;

        public static int apptemplate_onboarding_push_turn_on_background = 2131099704;

        public static int apptemplate_onboarding_push_turn_on_color = 2131099705;

        public static int apptemplate_primary_text_color = 2131099708;

        public static int apptemplate_search_accent_color = 2131099709;

        public static int apptemplate_search_item_color = 2131099710;

        public static int apptemplate_search_item_text_color = 2131099711;

        public static int apptemplate_search_item_text_hint_color = 2131099712;

        public static int apptemplate_search_item_text_tint_color = 2131099713;

        public static int apptemplate_secondary_text_color = 2131099715;

        public static int apptemplate_settings_item_text_color = 2131099716;

        public static int apptemplate_splash_ad_background = 2131099717;

        public static int apptemplate_splash_background = 2131099718;

        public static int apptemplate_subcategories_background = 2131099719;

        public static int apptemplate_subcategory_text_color = 2131099720;

        public static int apptemplate_tab_background_color = 2131099721;

        public static int apptemplate_tab_indicator_color = 2131099722;

        public static int apptemplate_tab_text_color = 2131099723;

        public static int apptemplate_toolbar_background_color = 2131099724;

        public static int apptemplate_toolbar_buy_background_color = 2131099726;

        public static int apptemplate_toolbar_buy_text_color = 2131099727;

        public static int apptemplate_toolbar_buy_text_color_alternative = 2131099728;

        public static int apptemplate_toolbar_title_text_color = 2131099729;

        public static int article_advertisement_title_text_color = 2131099731;

        public static int article_context_frame_background_color = 2131099736;

        public static int article_gallery_icon_background = 2131099749;

        public static int article_placeholder_color = 2131099760;

        public static int article_primary_text_color = 2131099762;

        public static int article_related_placeholder_background = 2131099770;

        public static int article_secondary_text_color = 2131099771;

        public static int audioPlayerBackgroundColor = 2131099776;

        public static int audioPlayerColorAccent = 2131099777;

        public static int audioPlayerColorAccentAlpha = 2131099778;

        public static int audioPlayerColorPrimary = 2131099779;

        public static int audioPlayerColorPrimaryDark = 2131099780;

        public static int audioPlayerTitleColor = 2131099782;

        public static int colorAccent = 2131099867;

        public static int colorAccentAlpha = 2131099868;

        public static int colorPrimary = 2131099869;

        public static int colorPrimaryDark = 2131099870;

        public static int color_input_text = 2131099875;

        public static int color_reset_password_txt_button = 2131099877;

        public static int color_sign_up_text_button = 2131099878;

        public static int equalizer_play_color = 2131099949;

        public static int error_view_message_color = 2131099957;

        public static int hp_live_black_background = 2131099973;

        public static int hp_live_black_decor = 2131099974;

        public static int hp_live_black_text = 2131099975;

        public static int hp_live_blue_background = 2131099976;

        public static int hp_live_blue_decor = 2131099977;

        public static int hp_live_blue_text = 2131099978;

        public static int hp_live_red_background = 2131099979;

        public static int hp_live_red_decor = 2131099980;

        public static int hp_live_red_text = 2131099981;

        public static int refresh_button_background_color = 2131100721;

        public static int refresh_button_color = 2131100722;

        public static int search_cursor_color = 2131100729;

        public static int search_tab_background_color = 2131100730;

        public static int search_tab_indicator_color = 2131100731;

        public static int search_tab_text_color = 2131100732;

        public static int sneak_peek_fragment_background = 2131100744;

        public static int sneak_peek_fragment_dark_share_button_tint = 2131100745;

        public static int sneak_peek_header_text_color = 2131100747;

        public static int sneak_peek_item_bar_color = 2131100748;

        public static int sneak_peek_list_item_title_text = 2131100750;

        public static int sneak_peek_refresh_background_color = 2131100757;

        public static int sneak_peek_snackbar_action_text_color = 2131100758;

        public static int social_bar_twitter = 2131100764;
    }


    public static final class dimen {
        private dimen() {
        }

        public static int about_app_name_text_size = 2131165265;

        public static int about_app_version_margin_bottom = 2131165266;

        public static int about_app_version_margin_top = 2131165267;

        public static int about_app_version_text_size = 2131165268;

        public static int about_developed_by_height = 2131165269;

        public static int about_developed_by_text_size = 2131165270;

        public static int about_lordator_logo_width = 2131165271;

        public static int about_rasp_logo_height = 2131165272;

        public static int about_ring_logo_height = 2131165273;

        public static int app_bar_elevation = 2131165276;

        public static int apptemplate_ad_view_bottom_margin = 2131165278;

        public static int apptemplate_fab_margin = 2131165279;

        public static int apptemplate_navigation_header_height = 2131165281;

        public static int apptemplate_navigation_header_top_padding = 2131165282;

        public static int apptemplate_navigation_item_icon_margin = 2131165283;

        public static int apptemplate_navigation_item_icon_size = 2131165284;

        public static int apptemplate_navigation_item_left_margin = 2131165285;

        public static int apptemplate_navigation_item_margin = 2131165286;

        public static int apptemplate_navigation_item_text_size = 2131165287;

        public static int apptemplate_navigation_item_user_info_bottom_margin = 2131165288;

        public static int apptemplate_navigation_item_user_info_right_margin = 2131165289;

        public static int apptemplate_navigation_item_user_info_text_size = 2131165290;

        public static int apptemplate_navigation_item_user_info_top_margin = 2131165291;

        public static int apptemplate_navigation_section_left_margin = 2131165292;

        public static int apptemplate_navigation_section_margin = 2131165293;

        public static int apptemplate_navigation_section_text_size = 2131165294;

        public static int apptemplate_navigation_section_top_margin = 2131165295;

        public static int apptemplate_onboarding_push_button_height = 2131165297;

        public static int apptemplate_onboarding_push_button_margin = 2131165298;

        public static int apptemplate_onboarding_push_button_size = 2131165299;

        public static int apptemplate_onboarding_push_description_margin = 2131165300;

        public static int apptemplate_onboarding_push_description_size = 2131165301;

        public static int apptemplate_onboarding_push_title_size = 2131165302;

        public static int apptemplate_search_item_text_size = 2131165303;

        public static int apptemplate_settings_item_margin = 2131165304;

        public static int apptemplate_splash_ad_height = 2131165305;

        public static int apptemplate_splash_ad_padding = 2131165306;

        public static int apptemplate_splash_logo_top_margin = 2131165307;

        public static int apptemplate_subcategory_text_size = 2131165308;

        public static int apptemplate_tab_height = 2131165309;

        public static int apptemplate_tab_image_width = 2131165310;

        public static int apptemplate_tab_indicator_height = 2131165311;

        public static int apptemplate_tab_padding = 2131165312;

        public static int apptemplate_tab_text_size = 2131165313;

        public static int apptemplate_toolbar_button_padding = 2131165314;

        public static int apptemplate_toolbar_height = 2131165315;

        public static int apptemplate_toolbar_logo_padding = 2131165316;

        public static int apptemplate_toolbar_logo_right_padding = 2131165317;

        public static int apptemplate_toolbar_min_height = 2131165318;

        public static int apptemplate_toolbar_shadow_height = 2131165319;

        public static int apptemplate_toolbar_title_size = 2131165320;

        public static int bookmarks_popup_height = 2131165408;

        public static int bookmarks_popup_width = 2131165409;

        public static int comments_subtitle_text_padding = 2131165479;

        public static int comments_subtitle_text_size = 2131165480;

        public static int comments_toolbar_text_size = 2131165481;

        public static int item_header_indicator_height = 2131165602;

        public static int item_header_indicator_width = 2131165603;

        public static int magazine_list_header_bottom_padding = 2131166007;

        public static int magazine_list_header_decor_top_padding = 2131166008;

        public static int magazine_list_header_decor_top_padding_colored = 2131166009;

        public static int magazine_list_header_top_padding = 2131166010;

        public static int sneak_peak_ad_text_padding = 2131166331;

        public static int sneak_peek_ad_text_size = 2131166332;

        public static int sneak_peek_advertisement_padding_bottom = 2131166333;

        public static int sneak_peek_full_image_layout_logo_height = 2131166334;

        public static int sneak_peek_gallery_indicator_spacing = 2131166337;

        public static int sneak_peek_inner_spacing = 2131166339;

        public static int sneak_peek_item_bottom_margin = 2131166340;

        public static int sneak_peek_item_margin = 2131166341;

        public static int sneak_peek_layout_margin_bottom = 2131166344;

        public static int sneak_peek_lifestyle_logo_text_size = 2131166345;

        public static int sneak_peek_lifestyle_plus_left_margin = 2131166346;

        public static int sneak_peek_news_item_image_thumbnail_height = 2131166352;

        public static int sneak_peek_news_item_image_thumbnail_width = 2131166353;

        public static int sneak_peek_news_item_logo_text_margin_end = 2131166354;

        public static int sneak_peek_news_title_top_margin = 2131166358;

        public static int sneak_peek_share_bottom_margin = 2131166361;

        public static int sneak_peek_title_wide_start_spacing = 2131166364;

        public static int sneak_peek_video_title_bottom_margin = 2131166366;

        public static int sneak_peek_video_title_left_margin = 2131166367;

        public static int sneak_peek_video_title_right_margin = 2131166368;

        public static int sneak_peek_video_title_size = 2131166369;

        public static int sneak_peek_video_title_top_margin = 2131166370;
    }


    public static final class drawable {
        private drawable() {
        }

        public static int apptemplate_toolbar_buy_background = 2131230843;

        public static int apptemplate_toolbar_buy_background_alternative = 2131230844;

        public static int bookmarks_popup_shape = 2131230887;

        public static int drawer_applications_section_item_placeholder = 2131231070;

        public static int ic_action_back = 2131231174;

        public static int ic_action_fab_share = 2131231175;

        public static int ic_action_toolbar_share = 2131231176;

        public static int ic_appbar_hamburger = 2131231177;

        public static int ic_arrow_down_18dp = 2131231181;

        public static int ic_baseline_more_vert_24_menu = 2131231192;

        public static int ic_bookmark_active = 2131231193;

        public static int ic_bookmark_inactive = 2131231194;

        public static int ic_bookmark_offline = 2131231195;

        public static int ic_bookmark_placeholder = 2131231196;

        public static int ic_cancel_sticky = 2131231203;

        public static int ic_content_plus_lifestyle = 2131231208;

        public static int ic_image_placeholder = 2131231250;

        public static int ic_label_text_start_image = 2131231253;

        public static int ic_mediaklub = 2131231265;

        public static int ic_notification_large = 2131231402;

        public static int ic_notification_small = 2131231403;

        public static int ic_search = 2131231413;

        public static int ic_search_error_image = 2131231415;

        public static int ic_search_start_image = 2131231416;

        public static int ic_splash_logo = 2131231424;

        public static int ic_toolbar_logo = 2131231426;

        public static int image_placeholder = 2131231441;

        public static int item_subcategory_background = 2131231445;

        public static int logo_lordator = 2131231447;

        public static int logo_ring = 2131231448;

        public static int native_ad_background = 2131231564;

        public static int navigation_search_background = 2131231566;

        public static int onboarding_push = 2131231580;

        public static int rasp_tech = 2131231629;

        public static int rectangle_placeholder = 2131231630;

        public static int splash_background = 2131231639;

        public static int toolbar_shadow = 2131231645;

        public static int twitter = 2131231648;
    }


    public static final class font {
        private font() {
        }

        public static int player_medium = 2131296257;

        public static int player_regular = 2131296258;
    }


    public static final class fraction {
        private fraction() {
        }

        public static int sneak_peek_news_item_width_proportion = 2131361795;
    }


    public static final class id {
        private id() {
        }

        public static int about_app = 2131427343;

        public static int about_app_name = 2131427344;

        public static int about_app_version = 2131427345;

        public static int action_bookmark = 2131427391;

        public static int action_share = 2131427401;

        public static int activity_account_progress = 2131428512;

        public static int activity_paid_container = 2131427407;

        public static int ad_title = 2131427416;

        public static int ad_view = 2131427417;

        public static int app_bar_layout = 2131427443;

        public static int app_logo = 2131427444;

        public static int appbar = 2131427445;

        public static int audioPlayer = 2131427479;

        public static int audioPlayerContainer = 2131427480;

        public static int audioPlayerStub = 2131427481;

        public static int banner_bottom_divider = 2131427495;

        public static int bookmark_offline_view = 2131427510;

        public static int bookmark_popup_img = 2131427511;

        public static int bookmark_popup_text = 2131427512;

        public static int buy_a_subscription_button = 2131427535;

        public static int constraintLayout = 2131427603;

        public static int container = 2131427606;

        public static int content_screen = 2131427614;

        public static int coordinator_layout = 2131427621;

        public static int detail_pager = 2131427656;

        public static int developed_by_container = 2131427657;

        public static int drawer_layout = 2131427676;

        public static int error = 2131427699;

        public static int error_screen = 2131427709;

        public static int error_view = 2131427710;

        public static int fab = 2131427765;

        public static int footer_title = 2131427788;

        public static int fragment_container = 2131427790;

        public static int fragment_push = 2131427792;

        public static int header_text = 2131427814;

        public static int image = 2131427836;

        public static int item_authors = 2131427860;

        public static int item_category = 2131427861;

        public static int item_comments = 2131427862;

        public static int item_comments_image = 2131427863;

        public static int item_content_plus = 2131427865;

        public static int item_date = 2131427866;

        public static int item_divider = 2131427867;

        public static int item_gallery_image = 2131427868;

        public static int item_image = 2131427869;

        public static int item_lead = 2131427871;

        public static int item_logo_image = 2131427872;

        public static int item_logo_name = 2131427873;

        public static int item_player = 2131427876;

        public static int item_selector = 2131427877;

        public static int item_share = 2131427880;

        public static int item_title = 2131427881;

        public static int item_video_container = 2131427884;

        public static int kotlin_drawer_group_id_more_apps = 2131428481;

        public static int linearLayout = 2131427902;

        public static int main_layout = 2131427921;

        public static int native_ad_addView = 2131428062;

        public static int navigation_recycler_view = 2131428070;

        public static int navigation_view = 2131428071;

        public static int news_list_content = 2131428077;

        public static int news_list_error_view = 2131428078;

        public static int news_source_container = 2131428080;

        public static int onetaccount_error = 2131428513;

        public static int paywall_fragment_block_container = 2131428134;

        public static int progress = 2131428162;

        public static int push_skip_button = 2131428171;

        public static int push_switch = 2131428172;

        public static int push_turn_on_button = 2131428173;

        public static int rasp_tech_logo = 2131428176;

        public static int relativeLayout = 2131428198;

        public static int ring_logo = 2131428215;

        public static int root_layout = 2131428216;

        public static int search = 2131428235;

        public static int search_button = 2131428238;

        public static int section_label = 2131428247;

        public static int sneak_peek_horizontal_news_card = 2131428279;

        public static int splash_ad_container = 2131428296;

        public static int splash_partner_text = 2131428297;

        public static int sponsoring_banner = 2131428301;

        public static int start_screen = 2131428314;

        public static int sticky_ad_container = 2131428322;

        public static int sticky_container = 2131428323;

        public static int subcategories_recycler = 2131428327;

        public static int subcategory_name = 2131428328;

        public static int subcategory_toolbar_title = 2131428329;

        public static int subtitle = 2131428332;

        public static int success_page_fragment_container = 2131428334;

        public static int success_page_wrapper = 2131428335;

        public static int tab = 2131428343;

        public static int tabText = 2131428345;

        public static int tabs = 2131428348;

        public static int tabs_container = 2131428349;

        public static int toolbar = 2131428396;

        public static int toolbar_buttons_container = 2131428397;

        public static int toolbar_container = 2131428398;

        public static int toolbar_layout = 2131428399;

        public static int toolbar_navigation_button = 2131428400;

        public static int toolbar_title = 2131428401;

        public static int view_pager = 2131428438;

        public static int web_view = 2131428450;

        public static int widget_webview = 2131428480;
    }


    public static final class integer {
        private integer() {
        }

        public static int apptemplate_list_full_photo_max_lines = 2131492867;

        public static int apptemplate_list_lifestyle_max_lines = 2131492868;

        public static int apptemplate_list_news_max_lines = 2131492869;

        public static int apptemplate_list_video_max_lines = 2131492870;
    }


    public static final class layout {
        private layout() {
        }

        public static int activity_about = 2131623964;

        public static int activity_account = 2131624352;

        public static int activity_account_choose = 2131624353;

        public static int activity_agreement = 2131623966;

        public static int activity_detail = 2131623967;

        public static int activity_main = 2131623969;

        public static int activity_main_layout = 2131623970;

        public static int activity_main_toolbar_layout = 2131623971;

        public static int activity_main_toolbar_layout_button = 2131623972;

        public static int activity_news_list = 2131623973;

        public static int activity_news_list_content = 2131623974;

        public static int activity_onboarding_push = 2131623975;

        public static int activity_onetaccount_web_view = 2131624368;

        public static int activity_paid = 2131623976;

        public static int activity_search = 2131623980;

        public static int activity_search_list_content = 2131623981;

        public static int activity_settings_push = 2131623982;

        public static int activity_splash = 2131623983;

        public static int activity_subcategory = 2131623984;

        public static int activity_web_view = 2131623985;

        public static int activity_web_view_with_menu = 2131623986;

        public static int ad_container = 2131623988;

        public static int audio_player_layout = 2131623995;

        public static int custom_tab_item = 2131624028;

        public static int detail_toolbar_layout = 2131624052;

        public static int fragment_paywall_block = 2131624067;

        public static int fragment_paywall_init = 2131624068;

        public static int fragment_search = 2131624069;

        public static int fragment_settings_push = 2131624070;

        public static int fragment_success_page = 2131624073;

        public static int item_ad_title = 2131624080;

        public static int item_divider = 2131624081;

        public static int item_footer = 2131624082;

        public static int item_header = 2131624083;

        public static int item_lifestyle = 2131624087;

        public static int item_news = 2131624088;

        public static int item_news_full_photo = 2131624089;

        public static int item_news_video = 2131624090;

        public static int item_offline = 2131624091;

        public static int item_sponsoring_banner = 2131624093;

        public static int item_subcategory = 2131624094;

        public static int item_widget = 2131624095;

        public static int news_list_content_screen = 2131624191;

        public static int news_list_error_screen = 2131624192;

        public static int news_list_start_screen = 2131624193;

        public static int popup_bookmarks = 2131624222;

        public static int search_error_screen = 2131624242;

        public static int search_start_screen = 2131624243;

        public static int view_navigation = 2131624285;

        public static int view_navigation_item = 2131624286;

        public static int view_navigation_search = 2131624287;

        public static int view_navigation_section = 2131624288;

        public static int view_navigation_user_info = 2131624289;

        public static int view_subcategories = 2131624300;

        public static int view_toolbar_button = 2131624312;
    }


    public static final class menu {
        private menu() {
        }

        public static int menu_article = 2131755008;
    }


    public static final class string {
        private string() {
        }

        public static int about_developed_by = 2132017179;

        public static int about_powered_by = 2132017180;

        public static int about_used_libraries_and_copyrights = 2132017181;

        public static int app_name = 2132017189;

        public static int app_template_error_no_google_play = 2132017190;

        public static int apptemplate_about = 2132017192;

        public static int apptemplate_about_title = 2132017193;

        public static int apptemplate_action_add_to_fav = 2132017194;

        public static int apptemplate_action_remove_from_fav = 2132017195;

        public static int apptemplate_action_share = 2132017196;

        public static int apptemplate_advertisment_title = 2132017197;

        public static int apptemplate_applink_host_articleid = 2132017198;

        public static int apptemplate_applink_host_url = 2132017199;

        public static int apptemplate_applink_scheme = 2132017200;

        public static int apptemplate_authors_prefix = 2132017201;

        public static int apptemplate_bookmark_popup_removed = 2132017202;

        public static int apptemplate_bookmark_popup_saved = 2132017203;

        public static int apptemplate_bookmark_typeface = 2132017204;

        public static int apptemplate_error_could_not_open_url = 2132017205;

        public static int apptemplate_error_no_mail_app_available = 2132017206;

        public static int apptemplate_external_conversion_create = 2132017207;

        public static int apptemplate_home_error_text = 2132017208;

        public static int apptemplate_kill_switch_negative_button = 2132017209;

        public static int apptemplate_kill_switch_positive_button = 2132017210;

        public static int apptemplate_navigation_item_typeface = 2132017214;

        public static int apptemplate_navigation_item_user_info_typeface = 2132017215;

        public static int apptemplate_navigation_section_typeface = 2132017216;

        public static int apptemplate_navigation_view_account = 2132017217;

        public static int apptemplate_navigation_view_categories = 2132017218;

        public static int apptemplate_navigation_view_login = 2132017219;

        public static int apptemplate_navigation_view_logout = 2132017220;

        public static int apptemplate_navigation_view_more_apps = 2132017221;

        public static int apptemplate_navigation_view_my_account = 2132017222;

        public static int apptemplate_navigation_view_my_subscription = 2132017223;

        public static int apptemplate_navigation_view_other = 2132017224;

        public static int apptemplate_navigation_view_push = 2132017225;

        public static int apptemplate_onboarding_push_button_typeface = 2132017226;

        public static int apptemplate_onboarding_push_description = 2132017227;

        public static int apptemplate_onboarding_push_description_typeface = 2132017228;

        public static int apptemplate_onboarding_push_skip = 2132017229;

        public static int apptemplate_onboarding_push_title = 2132017230;

        public static int apptemplate_onboarding_push_title_typeface = 2132017231;

        public static int apptemplate_onboarding_push_turn_on = 2132017232;

        public static int apptemplate_privacy_settings = 2132017233;

        public static int apptemplate_search_item_typeface = 2132017234;

        public static int apptemplate_settings_push_title = 2132017235;

        public static int apptemplate_settings_push_turn_on = 2132017236;

        public static int apptemplate_subcategory_item_typeface = 2132017237;

        public static int apptemplate_toolbar_title_typeface = 2132017238;

        public static int apptemplate_typeface_about = 2132017239;

        public static int apptemplate_typeface_regular = 2132017248;

        public static int apptemplate_widget_error_category_removed = 2132017249;

        public static int apptemplate_widget_error_generic_message = 2132017250;

        public static int article_date_format_today = 2132017259;

        public static int article_gallery_header_title = 2132017263;

        public static int audio_player_disabled = 2132017284;

        public static int buy_a_subscription = 2132017348;

        public static int buy_a_subscription_alternative = 2132017349;

        public static int close_custom_tab_host = 2132017412;

        public static int close_custom_tab_scheme = 2132017413;

        public static int comments = 2132017441;

        public static int onetaccount_text_login_back_from_agreement_error = 2132017855;

        public static int paid_activity_title = 2132017858;

        public static int search_error_screen_description = 2132017903;

        public static int search_error_screen_text = 2132017904;

        public static int search_hint_text = 2132017905;

        public static int search_start_screen_text = 2132017907;

        public static int search_tab_date = 2132017908;

        public static int search_tab_hit = 2132017909;

        public static int sneak_peek_error_text = 2132017928;

        public static int subscription_progress_dialog_message = 2132017955;

        public static int text_agreements_after_login = 2132017962;

        public static int widget_default_error_view = 2132017971;

        public static int widget_default_error_view_button_text = 2132017972;
    }


    public static final class style {
        private style() {
        }

        public static int AppTemplateAdContainer = 2132082704;

        public static int AppTemplateAdvertisementTextAppearance = 2132082705;

        public static int AppTemplateBaseTabLayout = 2132082706;

        public static int AppTemplateBaseTabLayout_SearchTabLayout = 2132082707;

        public static int AppTemplateBaseTabLayout_TabLayout = 2132082708;

        public static int AppTemplateBaseTabLayout_TextAppearance = 2132082709;

        public static int AppTemplateCommentsSubtitleText = 2132082710;

        public static int AppTemplateMagazineHeader = 2132082711;

        public static int AppTemplateMagazineHeader_Container = 2132082712;

        public static int AppTemplateMagazineHeader_Logo = 2132082713;

        public static int AppTemplateMagazineHeader_Text = 2132082714;

        public static int AppTemplateNavigationItem = 2132082715;

        public static int AppTemplateNavigationItemText = 2132082716;

        public static int AppTemplateNavigationLogo = 2132082717;

        public static int AppTemplateNavigationLogo_Container = 2132082718;

        public static int AppTemplateNavigationLogo_Image = 2132082719;

        public static int AppTemplateNavigationSection = 2132082720;

        public static int AppTemplateNavigationUserInfoItem = 2132082721;

        public static int AppTemplateNavigationUserInfoText = 2132082722;

        public static int AppTemplateOnboardingPushButton = 2132082723;

        public static int AppTemplateOnboardingPushButton_Skip = 2132082724;

        public static int AppTemplateOnboardingPushButton_TurnOn = 2132082725;

        public static int AppTemplateOnboardingPushDescription = 2132082726;

        public static int AppTemplateOnboardingPushTitle = 2132082727;

        public static int AppTemplateSearch = 2132082728;

        public static int AppTemplateSearchDescriptionStyle = 2132082729;

        public static int AppTemplateSearchTextStyle = 2132082730;

        public static int AppTemplateSettingItem = 2132082731;

        public static int AppTemplateSubcategoryItem = 2132082732;

        public static int AppTemplateTabLayoutText = 2132082734;

        public static int AppTemplateTheme = 2132082735;

        public static int AppTemplateTheme_LauncherSplash = 2132082736;

        public static int AppTemplateTheme_NoActionBar = 2132082737;

        public static int AppTemplateTheme_NoActionBar_Detail = 2132082738;

        public static int AppTemplateTheme_NoActionBar_NoAnimation = 2132082739;

        public static int AppTemplateTheme_NoActionBar_Splash = 2132082740;

        public static int AppTemplateTheme_Toolbar = 2132082741;

        public static int AppTemplateTheme_Toolbar_Detail = 2132082742;

        public static int AppTemplateTheme_Toolbar_MenuWebview = 2132082743;

        public static int AppTemplateTheme_Toolbar_OnetAccount = 2132082744;

        public static int AppTemplateTheme_Toolbar_Search = 2132082745;

        public static int AppTemplateTheme_Toolbar_Webview = 2132082746;

        public static int AppTemplateToolbarButtonsContainerStyle = 2132082747;

        public static int AppTemplateToolbarText = 2132082748;

        public static int AppTemplateToolbarTitleStyle = 2132082749;

        public static int BookmarkPopupText = 2132083120;

        public static int SneakpeekTextAppearance_Lifestyle = 2132083410;

        public static int SneakpeekTextAppearance_NewsVideoTitle = 2132083416;
    }


    public static final class styleable {
        private styleable() {
        }

        public static int[] TypefaceTabLayout = {2130969981, 2130969982};

        public static int TypefaceTabLayout_tabTypeFace = 0;

        public static int TypefaceTabLayout_tabTypeFaceSelected = 1;
    }

}
