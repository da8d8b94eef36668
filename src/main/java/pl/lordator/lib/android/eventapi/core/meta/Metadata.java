package pl.lordator.lib.android.eventapi.core.meta;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import timber.log.Timber;

/**
 * It is the most abstract notion of Metadata of specified {@link
 * pl.lordator.lib.android.eventapi.model.Event}. It wraps the map which represents metadata.
 *
 * <p>See {@link AutoValue_Metadata} for more details.
 */
public abstract class Metadata {

  public abstract Map<String, Object> data();

  /**
   * Gets {@link Object} that is mapped by given key from {@link Map}.
   *
   * @return mapped value, or defaultValue when the key is absent or the value can't be cast.
   */
  @Nullable
  public <T> T get(String key, @Nullable T defaultValue) {
    try {
      // The unchecked cast is erased at compile time, so the value is checked against the class
      // of defaultValue when one is given. A key mapped to null returns null, not defaultValue.
      if (!data().containsKey(key)) {
        return defaultValue;
      }
      Object value = data().get(key);
      if (value != null && defaultValue != null) {
        defaultValue.getClass().cast(value);
      }
      return (T) value;
    } catch (ClassCastException e) {
      // The value is logged through String.valueOf, so a null value prints as "null" instead of
      // failing.
      Timber.e(
          e,
          "Value of object with given key is: %s. Due to incorrect class cast, default value will be returned.",
          String.valueOf(data().get(key)));
      return defaultValue;
    }
  }

  public static Metadata create(@Nullable Map<String, Object> data) {
    // A null map becomes a fresh empty HashMap; a non-null map is wrapped without copying, so
    // later changes to it show through.
    return new AutoValue_Metadata(data == null ? new HashMap<>() : data);
  }
}
