/*
 * Assigns a Moshi from its provider to the package-private moshi field of an already built
 * NextToSearchQueryMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextToSearchQueryMapper_MembersInjector implements MembersInjector<NextToSearchQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  @Override
  public void injectMembers(NextToSearchQueryMapper instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public NextToSearchQueryMapper_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<NextToSearchQueryMapper> create(Provider<Moshi> moshiProvider) {
    return new NextToSearchQueryMapper_MembersInjector(moshiProvider);
  }

  /**
   * Both injectMembers and the factory's get() use this method, so both paths set the field the
   * same way. It writes whatever it receives, null included.
   */
  public static void injectMoshi(NextToSearchQueryMapper instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
