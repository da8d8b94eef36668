/*
 * Sets the moshi field on a CloudOnetDataStore that already exists, either from the stored
 * provider through injectMembers or directly through the static injectMoshi that the factory
 * calls.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudOnetDataStore_MembersInjector implements MembersInjector<CloudOnetDataStore> {
  private final Provider<Moshi> moshiProvider;

  public CloudOnetDataStore_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<CloudOnetDataStore> create(
      Provider<Moshi> moshiProvider) {
    return new CloudOnetDataStore_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(CloudOnetDataStore instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(CloudOnetDataStore instance, Moshi moshi) {
    // Writes the package-visible field directly and replaces any value it held before.
    instance.moshi = moshi;
  }
}
