/*
 * Fixed int ids numbered 0 to 4, one per name, for lookups by number.
 */
package pl.lordator.android.lib.apptemplate;

public class BR {
  public static final int _all = 0;

  public static final int coreViewModel = 1;

  public static final int handler = 2;

  public static final int model = 3;

  public static final int sneak = 4;
}
