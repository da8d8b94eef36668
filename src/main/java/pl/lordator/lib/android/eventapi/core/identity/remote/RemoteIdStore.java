/*
 * Persists the StoredRemoteId list as a single JSON string under one SharedPreferences key, using
 * the injected Moshi adapter in both directions. read returns an empty list wrapped in Stored when
 * the key is absent or unparseable. write removes the key for null or unserialisable data, so a
 * failed write later reads as empty. observableRead and writeAndRead are built on these two
 * methods.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.persistent.Stored;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

@Singleton
public class RemoteIdStore implements WriteableStore<List<StoredRemoteId>> {

  private final SharedPreferences preferences;
  private final JsonAdapter<List<StoredRemoteId>> jsonAdapter;
  private final String key;

  @Inject
  public RemoteIdStore(SharedPreferences preferences,
      @RemoteStoreKey String key,
      JsonAdapter<List<StoredRemoteId>> jsonAdapter) {
    this.preferences = preferences;
    this.key = key;
    this.jsonAdapter = jsonAdapter;
  }

  @Override
  public boolean isStored() {
    return preferences.contains(key);
  }

  public Observable<Stored<List<StoredRemoteId>>> observableRead() {
    // The read runs on subscription, not when this method is called, so each subscriber sees the
    // preferences as they are at that moment.
    return Observable.create(emitter -> {
      emitter.onNext(read());
      emitter.onComplete();
    });
  }

  @Override
  public Stored<List<StoredRemoteId>> read() {
    if (!preferences.contains(key)) {
      return emptyList();
    }
    try {
      // Stored JSON null parses to null, which makes unmodifiableList throw NullPointerException;
      // the catch then falls through to the empty list.
      return Stored.create(
          Collections.unmodifiableList(
              jsonAdapter.fromJson(preferences.getString(key, "[]"))
          )
      );
    } catch (IOException | NullPointerException e) {
      Timber.e(e, "Could not parse stored data!");
    }
    return emptyList();
  }

  @Override
  public boolean isEqual(@Nullable List<StoredRemoteId> data) {
    List<StoredRemoteId> stored = read().access();
    if (stored == null) {
      return data == null;
    }
    return data != null && stored.equals(data);
  }

  @Override
  public void write(@Nullable List<StoredRemoteId> data) {
    if (data == null) {
      preferences.edit().remove(key).apply();
    } else {
      try {
        preferences.edit().putString(key, jsonAdapter.toJson(data)).apply();
      } catch (Exception e) {
        preferences.edit().remove(key).apply();
        Timber.e(e, "Could not serialize data!");
      }
    }
  }

  @Override
  public Stored<List<StoredRemoteId>> writeAndRead(@Nullable List<StoredRemoteId> data) {
    write(data);
    return read();
  }

  private Stored<List<StoredRemoteId>> emptyList() {
    return Stored.create(Collections.unmodifiableList(Collections.emptyList()));
  }

}
