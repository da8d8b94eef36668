package pl.lordator.lib.android.eventapi.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.lib.android.eventapi.core";
  public static final String BUILD_TYPE = "release";
  /** Key to get cached consents **/
  public static final String CONSENTS_PREFERENCE_KEY = "EvroLio_PublicConsents";
  /** Preference file name for cached consents syncing **/
  public static final String PREFS_NAME = "ea";
}
