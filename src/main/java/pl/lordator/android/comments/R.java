package pl.lordator.android.comments;

public final class R {
  private R() {
    // empty
  }

  public static final class string {
    private string() {
      // empty
    }

    public static int facebook_comments_html = 2132017587;
    public static int facebook_comments_title = 2132017588;
    public static int vuukle_javascript_interface_login_user = 2132017973;
    public static int vuukle_javascript_interface_name = 2132017974;
  }
}
