/*
 * Preference file and key names for the stored ad state.
 */
@file:JvmName("AdsManagerKt")

package pl.lordator.android.lib.apptemplate.internal.ads

internal const val PREFERENCES_KEY = "KEY_PREFERENCES"
internal const val PREFERENCES_FILE_NAME = "PREFERENCES_FILE_NAME"
