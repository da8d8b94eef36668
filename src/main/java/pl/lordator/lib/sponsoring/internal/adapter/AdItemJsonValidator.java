/*
 * Checks the shape of one ad JSON object before it is mapped: a template ad needs type "tpl" plus
 * a "data" key, a standard ad needs type "std", and the type is compared ignoring case.
 */
package pl.lordator.lib.sponsoring.internal.adapter;

import android.util.Log;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class AdItemJsonValidator {

  public static final String TAG = AdItemJsonValidator.class.getSimpleName();

  public static boolean isValidTplType(@NonNull JSONObject jsonObject) {
    return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE,
        AdItemMapper.JSON_KEYS.TYPE_TPL) && hasObject(jsonObject, AdItemMapper.JSON_KEYS.TPL_DATA.KEY);
  }

  public static boolean isValidStdType(@NonNull JSONObject jsonObject) {
    return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE,
        AdItemMapper.JSON_KEYS.TYPE_STD);
  }

  /**
   * Returns false when the key is absent or reading it as a string throws, because the value then
   * stays null and equalsIgnoreCase(null) is false; "TPL" still matches "tpl".
   */
  public static boolean hasEqualString(@NonNull JSONObject jsonObject, @NonNull String key, @NonNull String value) {
    if (!hasObject(jsonObject, key)) {
      return false;
    }
    String wantedValue = null;
    try {
      wantedValue = jsonObject.getString(key);
    } catch (JSONException e) {
      Log.e(TAG, "Wrong value " + e);
    }
    return value.equalsIgnoreCase(wantedValue);
  }

  public static boolean hasObject(@NonNull JSONObject jsonObject, @NonNull String key) {
    return jsonObject != null && jsonObject.has(key);
  }

}
