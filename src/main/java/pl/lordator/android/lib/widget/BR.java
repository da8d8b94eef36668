/*
 * Integer ids for data-binding variables. _all is 0 and the named variables take 1 to 4.
 */
package pl.lordator.android.lib.widget;

@SuppressWarnings("ALL")
public class BR {
  public static final int _all = 0;

  public static final int coreViewModel = 1;

  public static final int handler = 2;

  public static final int model = 3;

  public static final int sneak = 4;
}
