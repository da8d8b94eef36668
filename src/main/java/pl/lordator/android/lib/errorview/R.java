package pl.lordator.android.lib.errorview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int message = 2130969566;
        public static int text_retry_button = 2130970049;
    }

    public static final class color {
        private color() {
        }

        public static int error_view_button_color = 2131099955;
        public static int error_view_button_color_pressed = 2131099956;
        public static int error_view_message_color = 2131099957;
        public static int error_view_retry_button_color = 2131099958;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int error_view_icon_size = 2131165547;
        public static int error_view_margin = 2131165548;
        public static int error_view_margin_bottom_icon_error = 2131165550;
        public static int error_view_margin_top_retry_button = 2131165551;
        public static int error_view_retry_button_height = 2131165552;
        public static int error_view_retry_button_width = 2131165553;
        public static int error_view_text_size = 2131165554;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_error = 2131231212;
        public static int retry_button_background = 2131231632;
    }

    public static final class id {
        private id() {
        }

        public static int icon_error = 2131427827;
        public static int message = 2131427953;
        public static int retry_button = 2131428206;
    }

    public static final class layout {
        private layout() {
        }

        public static int view_error = 2131624275;
    }

    public static final class string {
        private string() {
        }

        public static int error_view_refresh_button_text = 2132017520;
        public static int error_view_typeface_bold = 2132017521;
        public static int error_view_typeface_extra_bold = 2132017523;
    }

    public static final class style {
        private style() {
        }

        public static int ErrorView = 2132083147;
        public static int ErrorView_Message = 2132083148;
        public static int ErrorView_RetryButton = 2132083149;
        public static int IconError = 2132083205;
        public static int MessageContainer = 2132083228;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int ErrorView_message = 0;
        public static int ErrorView_text_retry_button = 1;
        public static int[] ErrorView = new int[]{2130969566, 2130970049};
    }
}
