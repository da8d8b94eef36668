/*
 * Turns an ad server response string into an AdItem. The response must be a JSON object whose
 * "ads" array holds the ad as its first element. The validator picks one of two paths: the
 * template path reads nested data.meta and data.fields objects, and the standard path parses the
 * "html" string as a second JSON document. getTrackingInfo later builds the list of tracking URLs
 * from a mapped item.
 */
package pl.lordator.lib.sponsoring.internal.adapter;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.lib.sponsoring.internal.bean.AdItem;

public class AdItemMapper {

  private static final String TAG = AdItem.class.getSimpleName();

  /**
   * Empty or unparseable input yields an item built with 0, while valid JSON with no "ads" entries
   * or an unknown type yields the item built with -1.
   */
  public static AdItem adItemFromResponseString(String responseContent) {
    AdItem adItem = new AdItem(-1);
    if (responseContent == null || responseContent.length() < 1) {
      return new AdItem(0);
    }
    JSONObject firstLevelJson = jsonObjectFromJsonString(responseContent);
    if (firstLevelJson == null || firstLevelJson.toString() == null) {
      return new AdItem(0);
    }
    JSONArray array = firstLevelJson.optJSONArray("ads");
    if (array == null || array.length() < 1) {
      return adItem;
    }
    JSONObject dataObj = null;
    try {
      // Only the first ad is used; any further array entries are ignored.
      dataObj = (JSONObject) array.get(0);
    } catch (JSONException e) {
      Log.e(TAG, "Wrong parsing jsonObject" + e.getLocalizedMessage());
    }

    if (dataObj == null) {
      return adItem;
    }

    // Template is tested first, so an object with type "tpl" but no "data" key falls through to
    // the std check, which also fails, giving the -1 item.
    if (AdItemJsonValidator.isValidTplType(dataObj)) {
      return adItemFromJsonObjectTpl(dataObj);
    } else if (AdItemJsonValidator.isValidStdType(dataObj)) {
      return adItemFromJsonObject(dataObj);
    } else {
      return adItem;
    }
  }

  private static AdItem adItemFromJsonObjectTpl(JSONObject dataObj) {
    // A missing or non-object data, meta or fields value throws inside the try and is caught, so
    // the item comes back with its type and whatever was set before the failure.
    AdItem item = new AdItem(0);
    item.setType(JSON_KEYS.TYPE_TPL);

    try {
      JSONObject dataFromJson = (JSONObject) dataObj.get(JSON_KEYS.TPL_DATA.KEY);
      if (dataFromJson == null) {
        return item;
      }

      JSONObject meta = (JSONObject) dataFromJson.get(JSON_KEYS.TPL_DATA.META.KEY);
      if (meta == null) {
        return item;
      }

      // optInt and optString give 0 or "" for absent keys, so a meta object without width yields
      // width 0 rather than an error.
      item.setWidth(meta.optInt(JSON_KEYS.TPL_DATA.META.WIDTH));
      item.setHeight(meta.optInt(JSON_KEYS.TPL_DATA.META.HEIGHT));
      item.setAdClick(meta.optString(JSON_KEYS.TPL_DATA.META.ADCLICK));
      item.setActionCount(meta.optString(JSON_KEYS.TPL_DATA.META.ACTION_COUNT));

      JSONObject fields = (JSONObject) dataFromJson.get(JSON_KEYS.TPL_DATA.FIELDS.KEY);
      if (fields == null) {
        return item;
      }

      item.setAudit(fields.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT));
      item.setAudit2(fields.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT2));
      item.setImage(fields.optString(JSON_KEYS.TPL_DATA.FIELDS.IMAGE));
      item.setClick(fields.optString(JSON_KEYS.TPL_DATA.FIELDS.CLICK));
      item.setVersion(fields.optLong(JSON_KEYS.TPL_DATA.FIELDS.VER));
      item.setBrandingBackgroundColor(fields.optString(JSON_KEYS.TPL_DATA.FIELDS.BACKGROUND_COLOR));
      item.calculatePixelDimensions();
      // Status 1 is set last, so only an item whose whole parse completed carries it.
      item.setStatus(1);

    } catch (Exception e) {
      Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
    }

    return item;
  }

  @VisibleForTesting
  public static AdItem adItemFromJsonObject(@NonNull JSONObject dataObj) {
    AdItem item = new AdItem(0);
    item.setType(JSON_KEYS.TYPE_STD);
    try {
      String htmlContent = null;
      // The "html" value is itself JSON text, e.g. "{\"image\":\"...\",\"width\":300}", so it is
      // cast to String and parsed again; a non-string value throws ClassCastException into the
      // catch.
      if (dataObj.has(JSON_KEYS.STD_HTML.KEY)) {
        htmlContent = (String) dataObj.get(JSON_KEYS.STD_HTML.KEY);
      }
      if (htmlContent == null) {
        return item;
      }

      JSONObject jsonObject = jsonObjectFromJsonString(htmlContent);
      if (jsonObject == null) {
        return item;
      }

      item.setImage(jsonObject.optString(JSON_KEYS.STD_HTML.IMAGE));
      item.setWidth(jsonObject.optInt(JSON_KEYS.STD_HTML.WIDTH));
      item.setHeight(jsonObject.optInt(JSON_KEYS.STD_HTML.HEIGHT));
      item.setAudit(jsonObject.optString(JSON_KEYS.STD_HTML.AUDIT));
      item.setAudit2(jsonObject.optString(JSON_KEYS.STD_HTML.AUDIT2));
      item.setClick(jsonObject.optString(JSON_KEYS.STD_HTML.CLICK));
      item.setVersion(jsonObject.optLong(JSON_KEYS.STD_HTML.VER));
      item.setBrandingBackgroundColor(jsonObject.optString(JSON_KEYS.STD_HTML.BACKGROUND_COLOR));
      item.calculatePixelDimensions();
      item.setStatus(1);

    } catch (Exception e) {
      Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
    }
    return item;
  }

  /**
   * For a non-null item, audit and audit2 are always added whatever their content. A non-empty
   * action count adds a third URL: that prefix followed by "view?" and the current epoch
   * milliseconds.
   */
  public static List<String> getTrackingInfo(AdItem item) {
    List<String> pixels = new ArrayList<>();

    if (item == null) {
      return pixels;
    }
    pixels.add(item.getAudit());
    pixels.add(item.getAudit2());
    if (!TextUtils.isEmpty(item.getActionCount())) {
      pixels.add(item.getActionCount() + "view?" + Long.toString(System.currentTimeMillis()));
    }
    return pixels;
  }

  @VisibleForTesting
  private static JSONObject jsonObjectFromJsonString(String jsonContent) {
    JSONObject jsonObject = null;
    if (TextUtils.isEmpty(jsonContent)) {
      return jsonObject;
    }

    try {
      jsonObject = new JSONObject(jsonContent);
    } catch (JSONException e) {
      Log.e(TAG, "jsonObjectFromJsonString " + e.getLocalizedMessage(), e);
    }

    return jsonObject;
  }

  /**
   * Key names for both response shapes: TPL_DATA keys are read from data.meta and data.fields,
   * STD_HTML keys from the object parsed out of the html string.
   */
  public final class JSON_KEYS {
    public static final String TYPE = "type";
    public static final String TYPE_TPL = "tpl";
    public static final String TYPE_STD = "std";

    public final class TPL_DATA {
      public static final String KEY = "data";

      public final class META {
        public static final String ACTION_COUNT = "actioncount";
        public static final String KEY = "meta";
        public static final String WIDTH = "width";
        public static final String HEIGHT = "height";
        public static final String ADCLICK = "adclick";
      }

      public final class FIELDS {
        public static final String KEY = "fields";
        public static final String IMAGE = "image";
        public static final String AUDIT = "audit";
        public static final String AUDIT2 = "audit2";
        public static final String CLICK = "click";
        public static final String VER = "ver";
        public static final String BACKGROUND_COLOR = "background_color";
      }
    }

    public final class STD_HTML {
      public static final String KEY = "html";
      public static final String IMAGE = "image";
      public static final String WIDTH = "width";
      public static final String HEIGHT = "height";
      public static final String AUDIT = "audit";
      public static final String AUDIT2 = "audit2";
      public static final String CLICK = "click";
      public static final String VER = "ver";
      public static final String BACKGROUND_COLOR = "background_color";
    }
  }
}
