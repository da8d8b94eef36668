package pl.lordator.android.lib.widget;

public final class R {

    private R() {
    }

    public static final class id {
        public static int activity_widget_settings = 2131427408;
        public static int app_bar_layout = 2131427443;
        public static int categories_list = 2131427557;
        public static int categoryName = 2131427558;
        public static int root_layout = 2131428216;
        public static int toolbar = 2131428396;
        public static int widget_adapter_view = 2131428463;
        public static int widget_category = 2131428464;
        public static int widget_category_title_bar = 2131428465;
        public static int widget_icon = 2131428466;
        public static int widget_item = 2131428467;
        public static int widget_item_category = 2131428468;
        public static int widget_item_error_message = 2131428469;
        public static int widget_item_icon = 2131428470;
        public static int widget_item_image = 2131428471;
        public static int widget_item_placeholder = 2131428472;
        public static int widget_item_placeholder_container = 2131428473;
        public static int widget_item_time = 2131428474;
        public static int widget_item_title = 2131428475;
        public static int widget_next_item = 2131428476;
        public static int widget_prev_item = 2131428477;
        public static int widget_refresh = 2131428478;
        public static int widget_refresh_progress_indicator = 2131428479;

        private id() {
        }
    }

    public static final class bool {
        public static int mobsdk_widget_lifestyle_enabled = 2131034135;
        public static int mobsdk_widget_list_enabled = 2131034136;
        public static int mobsdk_widget_news_enabled = 2131034137;

        private bool() {
        }
    }

    public static final class color {
        public static int mobsdk_widget_image_dimming_foreground = 2131100590;
        public static int mobsdk_widget_lifestyle_placeholder_image_background = 2131100591;
        public static int mobsdk_widget_list_divider_color = 2131100592;
        public static int mobsdk_widget_text_color_dark_primary = 2131100593;
        public static int mobsdk_widget_text_color_dark_secondary = 2131100594;
        public static int mobsdk_widget_text_color_light_primary = 2131100595;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165274;
        public static int activity_vertical_margin = 2131165275;
        public static int list_item_widget_height = 2131165618;
        public static int single_line_widget_height = 2131166330;
        public static int widget_progress_bar_size = 2131166389;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_refresh_gray = 2131231410;
        public static int ic_refresh_white = 2131231411;
        public static int mobsdk_widget_icon = 2131231492;
        public static int mobsdk_widget_image_placeholder = 2131231493;
        public static int mobsdk_widget_lifestyle_preview = 2131231494;
        public static int mobsdk_widget_list_preview = 2131231495;
        public static int mobsdk_widget_news_preview = 2131231496;

        private drawable() {
        }
    }

    public static final class integer {
        public static int mobsdk_widget_flip_interval = 2131492924;
        public static int mobsdk_widget_update_frequency = 2131492925;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_widget_settings = 2131623987;
        public static int categories_item = 2131624021;
        public static int mobsdk_widget_configuration_lost = 2131624126;
        public static int mobsdk_widget_lifestyle = 2131624127;
        public static int mobsdk_widget_lifestyle_item = 2131624128;
        public static int mobsdk_widget_lifestyle_item_error = 2131624129;
        public static int mobsdk_widget_lifestyle_item_loading = 2131624130;
        public static int mobsdk_widget_list = 2131624131;
        public static int mobsdk_widget_list_item = 2131624132;
        public static int mobsdk_widget_list_item_error = 2131624133;
        public static int mobsdk_widget_list_item_loading = 2131624134;
        public static int mobsdk_widget_news = 2131624135;
        public static int mobsdk_widget_news_item = 2131624136;
        public static int mobsdk_widget_news_item_error = 2131624137;
        public static int mobsdk_widget_news_item_loading = 2131624138;
        public static int widget_adapter_view = 2131624315;
        public static int widget_item_error_view = 2131624316;
        public static int widget_item_loading_indicator = 2131624317;

        private layout() {
        }
    }

    public static final class string {
        public static int mobsdk_widget_error_configuration_lost = 2132017723;
        public static int mobsdk_widget_lifestyle_label = 2132017724;
        public static int mobsdk_widget_list_label = 2132017725;
        public static int mobsdk_widget_news_label = 2132017726;
        public static int mobsdk_widget_settings_activity_error_message = 2132017727;
        public static int mobsdk_widget_settings_activity_toolbar_title = 2132017728;

        private string() {
        }
    }

    public static final class style {
        public static int Mobsdk_CategoryText = 2132083245;
        public static int Mobsdk_CategoryText_Light = 2132083246;
        public static int Mobsdk_ErrorMessage = 2132083247;
        public static int Mobsdk_IconButton = 2132083248;
        public static int Mobsdk_NewsTimeText = 2132083249;
        public static int Mobsdk_NewsTimeText_Light = 2132083250;
        public static int Mobsdk_NewsTitleText = 2132083251;
        public static int Mobsdk_NewsTitleText_Light = 2132083252;
        public static int Mobsdk_SettingsActivity = 2132083253;
        public static int Mobsdk_SettingsActivityCategoryItem = 2132083254;
        public static int Mobsdk_WidgetProgressIndicator = 2132083255;
        public static int _Mobsdk_CategoryText = 2132084181;
        public static int _Mobsdk_CategoryText_Light = 2132084182;
        public static int _Mobsdk_ErrorMessage = 2132084183;
        public static int _Mobsdk_IconButton = 2132084184;
        public static int _Mobsdk_NewsTimeText = 2132084185;
        public static int _Mobsdk_NewsTimeText_Light = 2132084186;
        public static int _Mobsdk_NewsTitleText = 2132084187;
        public static int _Mobsdk_NewsTitleText_Light = 2132084188;
        public static int _Mobsdk_SettingsActivity = 2132084189;
        public static int _Mobsdk_SettingsActivityCategoryItem = 2132084190;
        public static int _Mobsdk_Text = 2132084191;
        public static int _Mobsdk_WidgetProgressBar = 2132084192;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] FontText = new int[] { 0x7f04061c, 0x7f04061d };
        public static int FontText_typeface = 0;
        public static int FontText_typeface_alternative = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static int mobsdk_widget_lifestyle = 2132279300;
        public static int mobsdk_widget_list = 2132279301;
        public static int mobsdk_widget_news = 2132279302;

        private xml() {
        }
    }
}
