/*
 * Keeps one nullable string under a single SharedPreferences key. read wraps the current string,
 * or null when the key is absent, in a Stored. Writing null removes the key, so isStored then
 * reports false; any other string is put under the key.
 */
package pl.lordator.lib.android.eventapi.core.persistent;

import android.content.SharedPreferences;

import javax.annotation.Nullable;

public class SharedPrefsKeyStore implements WriteableStore<String> {

  private final SharedPreferences preferences;
  private final String key;

  public SharedPrefsKeyStore(SharedPreferences preferences, String key) {
    this.preferences = preferences;
    this.key = key;
  }

  @Override
  public boolean isStored() {
    return preferences.contains(key);
  }

  @Override
  public Stored<String> read() {
    return Stored.create(preferences.getString(key, null));
  }

  @Override
  public boolean isEqual(@Nullable String other) {
    String value = read().access();
    // A missing key reads as null, so it matches only a null argument.
    if (value == null) {
      return other == null;
    }
    return other != null && value.equals(other);
  }

  @Override
  public void write(@Nullable String value) {
    if (value == null) {
      // apply changes the in-memory preferences at once and saves to disk in the background, so
      // the read in writeAndRead already sees the new value.
      preferences.edit().remove(key).apply();
    } else {
      preferences.edit().putString(key, value).apply();
    }
  }

  @Override
  public Stored<String> writeAndRead(@Nullable String value) {
    write(value);
    return read();
  }

}
