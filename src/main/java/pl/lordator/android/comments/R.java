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
  }
}
