/*
 * Fills the package-private moshi field of an existing NextQueryToSearchQueryMapper, so this class
 * must stay in the same package as the mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextQueryToSearchQueryMapper_MembersInjector implements MembersInjector<NextQueryToSearchQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  @Override
  public void injectMembers(NextQueryToSearchQueryMapper instance) {
    // Each call asks the provider again, so injecting twice may replace the field with a different
    // Moshi, depending on how Moshi is bound.
    injectMoshi(instance, moshiProvider.get());
  }

  public NextQueryToSearchQueryMapper_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<NextQueryToSearchQueryMapper> create(Provider<Moshi> moshiProvider) {
    return new NextQueryToSearchQueryMapper_MembersInjector(moshiProvider);
  }

  public static void injectMoshi(NextQueryToSearchQueryMapper instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
