package pl.lordator.android.lib.basic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.android.lib.basic";
  public static final String BUILD_TYPE = "release";
}
