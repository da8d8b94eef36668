package pl.lordator.android.lib.labeltextview;

public final class R {

  private R() {
  }

  public static final class style {
    public static int LabelTextStyle = 2132083206;

    private style() {
    }
  }

  public static final class styleable {
    public static int LabelTextView_android_textSize = 0;
    public static int LabelTextView_displayStartImageAlways = 1;
    public static int LabelTextView_hideStartImageAlways = 2;
    public static int LabelTextView_labelSize = 3;
    public static int LabelTextView_title = 4;
    public static int LabelTextView_titlePosition = 5;
    public static int[] LabelTextView = new int[] {
            android.R.attr.textSize, attr.displayStartImageAlways, attr.hideStartImageAlways,
            attr.labelSize, attr.title, attr.titlePosition
    };

    private styleable() {
    }
  }

  public static final class attr {
    public static int displayStartImageAlways = 2130969089;
    public static int hideStartImageAlways = 2130969273;
    public static int labelSize = 2130969359;
    public static int title = 2130970084;
    public static int titlePosition = 2130970094;

    private attr() {
    }
  }

  public static final class dimen {
    public static int label_text_view_prepend_text_size = 2131165607;
    public static int label_text_view_title_text_size = 2131165608;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_label_text_start_image = 2131231253;

    private drawable() {
    }
  }
}
