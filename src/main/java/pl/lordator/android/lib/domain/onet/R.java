package pl.lordator.android.lib.domain.onet;

public final class R {

    public static final class color {
        private color() {
        }

        public static int onet_label_live_background = 0x7f060402;
        public static int onet_label_live_text = 0x7f060403;
        public static int onet_label_only_in_onet_background = 0x7f060404;
        public static int onet_label_only_in_onet_text = 0x7f060405;
        public static int onet_label_urgent_background = 0x7f060406;
        public static int onet_label_urgent_text = 0x7f060407;
    }

    public static final class string {
        private string() {
        }

        public static int onet_label_live = 0x7f1402bc;
        public static int onet_label_onet_only = 0x7f1402bd;
        public static int onet_label_urgent = 0x7f1402be;
    }

    private R() {
    }
}
