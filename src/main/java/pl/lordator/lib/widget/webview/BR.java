/*
 * Integer ids for bindable variable names, used when setting binding variables.
 */
package pl.lordator.lib.widget.webview;

public class BR {
  public static final int _all = 0;

  public static final int coreViewModel = 1;

  public static final int handler = 2;

  public static final int model = 3;

  public static final int sneak = 4;
}
