/*
 * Turns the ad server's response text into an AdItem. adItemFromResponseString parses the text,
 * takes only the first entry of the "ads" array and dispatches on its type through
 * AdItemJsonValidator: tpl goes to adItemFromJsonObjectTpl, std goes to adItemFromJsonObject, and
 * "empty" yields an EMPTY item. Any other type, and any structural failure before dispatch, yields
 * INVALID. Both parsers start from EMPTY and set FILLED only after every field is read, so an
 * exception partway through leaves a partly filled item still marked EMPTY.
 */
package pl.lordator.lib.splash.ad.internal.bean;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdItemMapper {
  private static final String TAG = AdItem.class.getSimpleName();

  @VisibleForTesting
  public static AdItem adItemFromJsonObject(@NonNull JSONObject jsonObject) {
    // Each early return or caught exception below hands back this EMPTY std item.
    AdItem result = new AdItem(AdItem.EMPTY);
    result.setType(AdItem.TYPE_STD);
    try {
      String html = null;
      if (jsonObject.has(JSON_KEYS.STD_HTML.KEY)) {
        // If "html" is not a string, the cast throws; the catch below handles it and the item
        // stays EMPTY.
        html = (String) jsonObject.get(JSON_KEYS.STD_HTML.KEY);
      }
      if (html == null) {
        return result;
      }

      // The "html" value is itself a JSON document stored as a string, so it is parsed a second
      // time; for example {"html":"{\"image\":\"x\",\"width\":300}"}.
      final JSONObject htmlAsJsonObject = jsonObjectFromJsonString(html);
      if (htmlAsJsonObject == null) {
        return result;
      }
      // The opt getters return "" for missing strings and 0 for missing numbers, so absent fields
      // never make the parse fail.
      result.setImage(htmlAsJsonObject.optString(JSON_KEYS.STD_HTML.IMAGE));
      result.setWidth(htmlAsJsonObject.optInt(JSON_KEYS.STD_HTML.WIDTH));
      result.setHeight(htmlAsJsonObject.optInt(JSON_KEYS.STD_HTML.HEIGHT));
      result.setAudit(htmlAsJsonObject.optString(JSON_KEYS.STD_HTML.AUDIT));
      result.setAudit2(htmlAsJsonObject.optString(JSON_KEYS.STD_HTML.AUDIT2));
      result.setClick(htmlAsJsonObject.optString(JSON_KEYS.STD_HTML.CLICK));
      result.setVersion(htmlAsJsonObject.optLong(JSON_KEYS.STD_HTML.VER));
      result.calculatePixelDimensions();
      result.setStatus(AdItem.FILLED);
    } catch (Exception e) {
      Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
    }
    return result;
  }

  private static AdItem adItemFromJsonObjectTpl(JSONObject jsonObject) {
    AdItem result = new AdItem(AdItem.EMPTY);
    result.setType(AdItem.TYPE_TPL);
    try {
      // org.json get() throws on a missing key, and the cast fails if the value is not an object.
      // Either way the catch below leaves the item EMPTY.
      final JSONObject jsonData = (JSONObject) jsonObject.get(JSON_KEYS.TPL_DATA.KEY);

      if (jsonData == null) {
        return result;
      }

      final JSONObject jsonMeta = (JSONObject) jsonData.get(JSON_KEYS.TPL_DATA.META.KEY);
      if (jsonMeta == null) {
        return result;
      }
      result.setWidth(jsonMeta.optInt(JSON_KEYS.TPL_DATA.META.WIDTH));
      result.setHeight(jsonMeta.optInt(JSON_KEYS.TPL_DATA.META.HEIGHT));
      result.setAdClick(jsonMeta.optString(JSON_KEYS.TPL_DATA.META.ADCLICK));

      result.setActionCount(jsonMeta.optString(JSON_KEYS.TPL_DATA.META.ACTION_COUNT));
      // "ver" may arrive as a formatted string or as a long number. A value that cannot be read
      // leaves version at 0 but does not stop parsing.
      final Date verData = getDateFromObject(jsonMeta.opt(JSON_KEYS.TPL_DATA.META.VER));
      if (verData != null) {
        result.setVersion(verData.getTime());
      } else {
        Log.e(TAG, "Wrong date format during parsing version field");
      }

      // If "fields" is missing, the width, height and meta values set above remain on the returned
      // item, yet its status stays EMPTY.
      final JSONObject jsonFields = (JSONObject) jsonData.get(JSON_KEYS.TPL_DATA.FIELDS.KEY);
      if (jsonFields == null) {
        return result;
      }

      result.setAudit(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT));
      result.setAudit2(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT2));
      result.setImage(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.IMAGE));
      result.setClick(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.CLICK));

      result.setText(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.TXT));
      result.setTextColor(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.FONT_COLOR));
      // The value is read as an int and then widened to the long time field.
      result.setTime(jsonFields.optInt(JSON_KEYS.TPL_DATA.FIELDS.TIME));
      result.calculatePixelDimensions();
      result.setStatus(AdItem.FILLED);
    } catch (Exception e) {
      Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
    }

    return result;
  }

  public static AdItem adItemFromResponseString(String jsonResponseString) {
    // Starts as INVALID, so each structural failure up to the type dispatch returns this object.
    AdItem result = new AdItem(AdItem.INVALID);
    if (TextUtils.isEmpty(jsonResponseString)) {
      return result;
    }
    JSONObject jsonResponseAsJsonObject = jsonObjectFromJsonString(jsonResponseString);
    if (jsonResponseAsJsonObject == null) {
      return result;
    }

    // optJSONArray gives null when "ads" is absent or is not an array.
    JSONArray jsonAdsArray = jsonResponseAsJsonObject.optJSONArray("ads");

    if (jsonAdsArray == null || jsonAdsArray.length() < 1) {
      return result;
    }

    JSONObject jsonObject = null;
    try {
      // Only the first ad is considered; any later entries are ignored.
      jsonObject = (JSONObject) jsonAdsArray.get(0);
    } catch (JSONException e) {
      Log.e(TAG, "Wrong parsing jsonObject" + e.getLocalizedMessage());
    }

    if (jsonObject == null) {
      return result;
    }

    // A tpl ad without "data" fails this check. It then fails the std and empty checks too and
    // falls through to INVALID.
    if (AdItemJsonValidator.isValidTplType(jsonObject)) {
      return adItemFromJsonObjectTpl(jsonObject);
    }

    if (AdItemJsonValidator.isValidStdType(jsonObject)) {
      return adItemFromJsonObject(jsonObject);
    }

    if (AdItemJsonValidator.isEmpty(jsonObject)) {
      // This is a fresh item with no type set, not the INVALID result object.
      return new AdItem(AdItem.EMPTY);
    }

    return result;
  }

  @Nullable
  private static Date getDateFromObject(Object jsonVerObj) {
    if (jsonVerObj instanceof String) {
      final String verString = (String) jsonVerObj;
      SimpleDateFormat simpleDateFormat =
          new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
      Date dateNow = null;
      try {
        dateNow = simpleDateFormat.parse(verString);
      } catch (ParseException e) {
        Log.e(TAG, "Wrong date format in " + JSON_KEYS.TPL_DATA.META.VER + " field inside JSON. "
            + "String date: " + verString + " Exception " + e.getLocalizedMessage());
      }
      return dateNow;
    } else if (jsonVerObj instanceof Long) {
      Long jsonEpochMillis = (Long) jsonVerObj;
      return new Date(jsonEpochMillis);
    } else {
      Log.e(TAG, "Wrong date format during parsing JSON" + jsonVerObj);
      return null;
    }
  }

  @VisibleForTesting
  private static JSONObject jsonObjectFromJsonString(String jsonString) {
    if (TextUtils.isEmpty(jsonString)) {
      return null;
    }
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject(jsonString);
    } catch (JSONException e) {
      Log.e(TAG, "jsonObjectFromJsonString " + e.getLocalizedMessage(), e);
    }
    return jsonObject;
  }

  /**
   * Key names for both ad layouts: std keeps its fields in a nested JSON string under "html", and
   * tpl keeps them in "data.meta" and "data.fields".
   */
  public final class JSON_KEYS {
    public static final String TYPE = "type";
    public static final String TYPE_EMPTY = "empty";
    public static final String TYPE_STD = "std";
    public static final String TYPE_TPL = "tpl";

    public final class STD_HTML {
      public static final String KEY = "html";
      public static final String IMAGE = "image";
      public static final String WIDTH = "width";
      public static final String HEIGHT = "height";
      public static final String AUDIT = "audit";
      public static final String AUDIT2 = "audit2";
      public static final String CLICK = "click";
      public static final String VER = "ver";
    }

    public final class TPL_DATA {
      public static final String KEY = "data";

      public final class META {
        public static final String KEY = "meta";
        public static final String WIDTH = "width";
        public static final String HEIGHT = "height";
        public static final String ADCLICK = "adclick";
        public static final String ACTION_COUNT = "actioncount";
        public static final String VER = "ver";
      }

      public final class FIELDS {
        public static final String KEY = "fields";
        public static final String AUDIT = "audit";
        public static final String AUDIT2 = "audit2";
        public static final String IMAGE = "image";
        public static final String CLICK = "click";
        public static final String TXT = "txt";
        public static final String FONT_COLOR = "font_color";
        public static final String TIME = "time";
      }
    }
  }
}
