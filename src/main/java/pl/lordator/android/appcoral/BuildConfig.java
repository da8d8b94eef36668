package pl.lordator.android.appcoral;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "pl.lordator.android.appcoral";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 8539;
}
