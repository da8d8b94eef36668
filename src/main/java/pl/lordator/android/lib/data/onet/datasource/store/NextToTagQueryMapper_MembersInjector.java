/*
 * Sets the package-private moshi field on an existing NextToTagQueryMapper, either from its
 * provider or from a value passed to injectMoshi.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextToTagQueryMapper_MembersInjector implements MembersInjector<NextToTagQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  @Override
  public void injectMembers(NextToTagQueryMapper instance) {
    // Every call looks up the provider again, so repeated injection may swap in a different Moshi.
    injectMoshi(instance, moshiProvider.get());
  }

  public NextToTagQueryMapper_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<NextToTagQueryMapper> create(Provider<Moshi> moshiProvider) {
    return new NextToTagQueryMapper_MembersInjector(moshiProvider);
  }

  public static void injectMoshi(NextToTagQueryMapper instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
