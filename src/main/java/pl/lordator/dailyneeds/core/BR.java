package pl.lordator.dailyneeds.core;

/**
 * Data binding variable ids of this module's layouts; 0 is the reserved "all properties" id. The
 * values are the app's shared ones (the same table in every module's BR).
 */
public class BR {
  public static final int _all = 0;

  public static final int coreViewModel = 1;

  public static final int handler = 2;

  public static final int model = 3;

  public static final int sneak = 4;
}
