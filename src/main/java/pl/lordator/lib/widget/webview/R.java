package pl.lordator.lib.widget.webview;

public final class R {
  private R() {
  }

  public static final class WidgetIds {
    public static int widget_webview = 2131428480;
    private WidgetIds() {
    }
  }

  public static final class layout {
    public static int widget_webview_content = 2131624318;
    private layout() {
    }
  }

  public static final class string {
    public static int app_name = 2132017189;
    private string() {
    }
  }
}
