/*
 * Holds the three Roboto font ids from R.font as non-final static fields.
 */
package app.resources2;

public final class FontIds {

  public static int roboto_bold = R.font.roboto_bold;

  public static int roboto_medium = R.font.roboto_medium;

  public static int roboto_regular = R.font.roboto_regular;

  private FontIds() {
  }
}
