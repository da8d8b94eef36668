/*
 * Dagger factory for RemoteIdStore. On each get it pulls the preferences, key and JSON adapter
 * from its three providers and passes them to the constructor in that order. create only wraps the
 * providers, and newInstance builds a store from ready values. Nothing is cached here, so get
 * makes a new store on every call.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import java.util.List;

import javax.inject.Provider;

public final class RemoteIdStore_Factory implements dagger.internal.Factory<RemoteIdStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<String> keyProvider;

  private final Provider<JsonAdapter<List<StoredRemoteId>>> jsonAdapterProvider;

  public RemoteIdStore_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<String> keyProvider,
      Provider<JsonAdapter<List<StoredRemoteId>>> jsonAdapterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.keyProvider = keyProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
  }

  @Override
  public RemoteIdStore get() {
    return newInstance(preferencesProvider.get(), keyProvider.get(), jsonAdapterProvider.get());
  }

  public static RemoteIdStore_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<String> keyProvider,
      Provider<JsonAdapter<List<StoredRemoteId>>> jsonAdapterProvider) {
    return new RemoteIdStore_Factory(preferencesProvider, keyProvider, jsonAdapterProvider);
  }

  public static RemoteIdStore newInstance(SharedPreferences preferences, String key,
      JsonAdapter<List<StoredRemoteId>> jsonAdapter) {
    return new RemoteIdStore(preferences, key, jsonAdapter);
  }
}
